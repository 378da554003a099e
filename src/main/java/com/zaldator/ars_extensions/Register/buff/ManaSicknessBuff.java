/*
 * Defines a harmful status effect whose curative item list is always empty, so no item can clear
 * it.
 */
package com.zaldator.ars_extensions.Register.buff;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ItemStack;

public class ManaSicknessBuff extends MobEffect {
    public ManaSicknessBuff() {
        super(MobEffectCategory.HARMFUL, 0);
    }

    // No item cures this effect
    public List<ItemStack> getCurativeItems(){
        // A new list each call keeps changes made by one caller from reaching later calls.
        return new ArrayList<>();
    }
}
