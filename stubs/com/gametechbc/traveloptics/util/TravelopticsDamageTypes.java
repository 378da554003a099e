// Stand-in for the traveloptics mod's damage type keys.
package com.gametechbc.traveloptics.util;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class TravelopticsDamageTypes {
    public static final ResourceKey<DamageType> AQUA_MAGIC = new ResourceKey<>(new ResourceLocation("traveloptics", "aqua_magic"));
}
