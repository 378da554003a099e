/*
 * Builds the mod: the constructor puts the item, effect and tab registers and the gatherData
 * listener on the mod event bus, and registers six hurt-handler classes on the Forge event bus.
 * Nothing is registered yet at that point, because each register fills in its entries only when
 * the loader later posts a RegisterEvent on the mod bus.
 */
package com.zaldator.ars_extensions;

import com.zaldator.ars_extensions.Event.AFHurtEvent;
import com.zaldator.ars_extensions.Event.FEHurtEvent;
import com.zaldator.ars_extensions.Event.GTBCHurtEvent;
import com.zaldator.ars_extensions.Event.HurtEvent;
import com.zaldator.ars_extensions.Event.IronHurtEvent;
import com.zaldator.ars_extensions.Event.TOHurtEvent;
import com.zaldator.ars_extensions.ModelProvider.ZeroingModItemModelGen;
import com.zaldator.ars_extensions.ModelProvider.ZeroingModRecipesGen;
import com.zaldator.ars_extensions.Register.ArsEEffectsRegister;
import com.zaldator.ars_extensions.Register.ArsEItemRegister;
import com.zaldator.ars_extensions.Register.Tab;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("ars_extensions")
public class ArsExtensions {
    public ArsExtensions() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // タブのアイコンが指輪を読むので、アイテムを先に登録する
        ArsEItemRegister.register(modEventBus);
        ArsEEffectsRegister.register(modEventBus);
        Tab.register(modEventBus);
        modEventBus.addListener(this::gatherData);

        // Passing a Class rather than an instance subscribes only its static @SubscribeEvent
        // methods.
        MinecraftForge.EVENT_BUS.register(HurtEvent.class);
        MinecraftForge.EVENT_BUS.register(IronHurtEvent.class);
        MinecraftForge.EVENT_BUS.register(AFHurtEvent.class);
        MinecraftForge.EVENT_BUS.register(FEHurtEvent.class);
        MinecraftForge.EVENT_BUS.register(GTBCHurtEvent.class);
        MinecraftForge.EVENT_BUS.register(TOHurtEvent.class);
    }

    /**
     * The event's includeClient and includeServer flags pick the providers that run: item models
     * are client assets and recipes are server data, so a server-only run writes no models.
     */
    private void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        generator.addProvider(event.includeClient(), new ZeroingModItemModelGen(output, event.getExistingFileHelper()));
        generator.addProvider(event.includeServer(), new ZeroingModRecipesGen(output));
    }
}
