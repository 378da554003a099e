// Stand-in for Minecraft's damage type tags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public interface DamageTypeTags {
    TagKey<DamageType> f_268731_ = new TagKey<>(new ResourceLocation("minecraft", "magic"));
}
