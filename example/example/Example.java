// Host example: plays the game's part in the stand-in, loads the mod and shows what it does.
package example;

import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;
import com.hollingsworth.arsnouveau.setup.registry.DamageTypesRegistry;
import com.zaldator.ars_extensions.ArsExtensions;
import com.zaldator.ars_extensions.Register.Tab;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import top.theillusivec4.curios.api.CuriosApi;

public class Example {
    public static void main(String[] args) throws Exception {
        // The list is set before the mod is built and holds for the whole run; handlers that check
        // ModList take their mod-specific paths, such as the Iron's spell power scaling, only for
        // the ids named here.
        ModList.get().setLoadedMods("forge", "minecraft", "ars_nouveau", "curios", "irons_spellbooks", "ars_extensions");
        System.out.println("loaded mods: forge, minecraft, ars_nouveau, curios, irons_spellbooks, ars_extensions");
        // The constructor only subscribes: the deferred registers and gatherData go on the mod bus
        // and the hurt handlers on the Forge bus, and no item exists until the RegisterEvents
        // below are posted.
        new ArsExtensions();
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each RegisterEvent makes the DeferredRegisters bound to its registry key add their
        // entries, so the RegistryObject get calls further down only work after these posts.
        modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey()));
        modEventBus.post(new RegisterEvent(ForgeRegistries.MOB_EFFECTS.getRegistryKey()));
        modEventBus.post(new RegisterEvent(Registries.f_279569_));

        CreativeModeTab tab = Tab.itemTab.get();
        System.out.println("tab: " + tab.getDisplayName() + ", icon " + name(tab.getIconItem().m_41720_()));
        // StartTest expects these stacks in the registration order that CommonItem keeps.
        tab.getDisplayItems().forEach(stack -> System.out.println("  " + name(stack.m_41720_())));

        Player player = new Player();
        // IronHurtEventTest uses these same values with this source type and expects 10 to become
        // 23, and HurtEventTest expects the lesser ring to take f_19802_ from 20 to 15 on an Ars
        // spell hit.
        player.setAttributeValue(PerkAttributes.SPELL_DAMAGE_BONUS.get(), 4);
        player.setAttributeValue(AttributeRegistry.SPELL_POWER.get(), 1.5);
        Item ring = item("ring_of_lesser_ars_spell");
        // The equip result is dropped; orElse(false) only covers an entity that has no Curios
        // inventory.
        CuriosApi.getCuriosInventory(player).map(handler -> handler.equip(new ItemStack(ring))).orElse(false);
        LivingEntity target = new LivingEntity();
        target.f_19802_ = 20;
        DamageSource source = new DamageSource(DamageTypesRegistry.GENERIC_SPELL_DAMAGE, player, DamageTypeTags.f_268731_);
        LivingHurtEvent hurt = new LivingHurtEvent(target, source, 10);
        System.out.println("player: spell damage bonus 4, spell power 1.5, wearing ring_of_lesser_ars_spell; generic spell damage");
        System.out.println("before: amount " + hurt.getAmount() + ", invulnerability " + target.f_19802_);
        // The handlers change the event's amount and the target in place, which is why the same
        // objects are printed again.
        MinecraftForge.EVENT_BUS.post(hurt);
        System.out.println("after:  amount " + hurt.getAmount() + ", invulnerability " + target.f_19802_);

        List<Component> tooltip = new ArrayList<>();
        Item flower = item("ars_mana_flower");
        // Level and flag are null; ItemTest expects the shared blue flower line here, followed by
        // the discount ring's own line.
        flower.m_7373_(new ItemStack(flower), null, tooltip, null);
        System.out.println("ars_mana_flower tooltip: " + tooltip);

        DataGenerator generator = new DataGenerator(Path.of("src/generated/resources"));
        // With both flags true, gatherData adds the model provider and the recipe provider;
        // nothing is written until run is called.
        modEventBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
        generator.run();
        System.out.println("item models written under src/generated/resources/assets/ars_extensions/models/item");
    }

    private static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("ars_extensions", path));
    }

    private static String name(Item item) {
        return String.valueOf(ForgeRegistries.ITEMS.getKey(item));
    }
}
