// Stand-in for the alshanex_familiars mod's damage type keys.
package net.alshanex.alshanex_familiars.datagen;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class AFDamageTypes {
    public static final ResourceKey<DamageType> SOUND_MAGIC = new ResourceKey<>(new ResourceLocation("alshanex_familiars", "sound_magic"));
}
