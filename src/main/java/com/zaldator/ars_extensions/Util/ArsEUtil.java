/*
 * Curios lookups. An entity without a Curios inventory counts as wearing nothing, so
 * isCurioEquipped gives false for it and noSameCurio gives true.
 */
package com.zaldator.ars_extensions.Util;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.CuriosApi;

public class ArsEUtil {
    public static final TagKey<DamageType> MAGIC_DAMAGE_TAG = DamageTypeTags.f_268731_;

    // Curiosのスロットにこのアイテムを装備しているか
    public static boolean isCurioEquipped(LivingEntity entity, Item item) {
        return CuriosApi.getCuriosInventory(entity).map(handler -> handler.isEquipped(item)).orElse(false);
    }

    // 同じアイテムを二つ装備させない
    public static boolean noSameCurio(LivingEntity entity, Item item) {
        return !isCurioEquipped(entity, item);
    }
}
