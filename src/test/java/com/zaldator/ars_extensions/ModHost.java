/*
 * Its static initialiser builds the mod and posts the item, mob effect and Registries.f_279569_
 * RegisterEvents once, when the class is first initialised, so every test that reaches ModHost
 * sees the registered entries. Its helpers set the loaded mod list, look items up under
 * ars_extensions, equip a curio, and post a LivingHurtEvent so the caller can read back the
 * changed amount.
 */
package com.zaldator.ars_extensions;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import top.theillusivec4.curios.api.CuriosApi;

/** Loads the mod once in the stand-in host, as the game does, for every test. */
final class ModHost {
    static {
        new ArsExtensions();
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey()));
        modEventBus.post(new RegisterEvent(ForgeRegistries.MOB_EFFECTS.getRegistryKey()));
        modEventBus.post(new RegisterEvent(Registries.f_279569_));
    }

    /**
     * Replaces the whole list instead of adding to it, so each caller names every mod it needs,
     * ars_nouveau and curios included.
     */
    static void loadedMods(String... modIds) {
        ModList.get().setLoadedMods(modIds);
    }

    static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("ars_extensions", path));
    }

    static boolean equip(LivingEntity entity, String path) {
        // Returns false when the entity has no Curios inventory or when the handler refuses the
        // stack.
        return CuriosApi.getCuriosInventory(entity).map(handler -> handler.equip(new ItemStack(item(path)))).orElse(false);
    }

    static float hurt(LivingEntity target, DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(target, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        // The handlers change the amount on the event itself, so it is read only after post
        // returns.
        return event.getAmount();
    }
}
