// Stand-in for the gtbcs_geomancy_plus mod's damage type keys.
package com.gametechbc.gtbcs_geomancy_plus.util;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class GGDamageTypes {
    public static final ResourceKey<DamageType> GEO_MAGIC = new ResourceKey<>(new ResourceLocation("gtbcs_geomancy_plus", "geo_magic"));
}
