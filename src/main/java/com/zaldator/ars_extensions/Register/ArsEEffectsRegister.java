/*
 * Declares the mod's one mob effect, mana_sickness, built by ManaSicknessBuff::new on a
 * DeferredRegister for the mob effect registry. ManaSickness.get() only resolves after the mod bus
 * has delivered the mob effect RegisterEvent.
 */
package com.zaldator.ars_extensions.Register;

import com.zaldator.ars_extensions.Register.buff.ManaSicknessBuff;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArsEEffectsRegister {
    public static final DeferredRegister<MobEffect> mob_effects = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ars_extensions");

    public static final RegistryObject<MobEffect> ManaSickness = mob_effects.register("mana_sickness", ManaSicknessBuff::new);

    /**
     * Must be given the mod event bus, or the effect is never registered.
     */
    public static void register(IEventBus eventBus) {
        mob_effects.register(eventBus);
    }
}
