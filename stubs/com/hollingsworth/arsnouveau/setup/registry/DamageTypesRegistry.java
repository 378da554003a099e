// Stand-in for Ars Nouveau's damage type keys.
package com.hollingsworth.arsnouveau.setup.registry;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

/**
 * Keys here name no registry, while Minecraft's keys also name the damage type registry.
 */
public class DamageTypesRegistry {
    public static final ResourceKey<DamageType> GENERIC_SPELL_DAMAGE = key("generic_spell_damage");
    public static final ResourceKey<DamageType> COLD_SNAP = key("cold_snap");
    public static final ResourceKey<DamageType> FLARE = key("flare");
    public static final ResourceKey<DamageType> WINDSHEAR = key("windshear");
    public static final ResourceKey<DamageType> CRUSH = key("crush");

    private static ResourceKey<DamageType> key(String path) {
        return new ResourceKey<>(new ResourceLocation("ars_nouveau", path));
    }
}
