// Stand-in for the fantasy_ending mod's damage type keys.
package com.mega.uom.common.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

/**
 * Keys name no registry, unlike Minecraft's keys.
 */
public class ModDamageSources {
    public static final ResourceKey<DamageType> DS_SOURCE = new ResourceKey<>(new ResourceLocation("fantasy_ending", "ds_source"));
    public static final ResourceKey<DamageType> FE_SOURCE = new ResourceKey<>(new ResourceLocation("fantasy_ending", "fe_source"));
}
