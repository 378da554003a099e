// Stand-in for Ars Nouveau's discount ring curio: its mana values and its own tooltip line.
package com.hollingsworth.arsnouveau.common.items.curios;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public abstract class DiscountRing extends Item implements ICurioItem {
    public DiscountRing() {
        super(new Properties().m_41487_(1));
    }

    public abstract int getManaDiscount();

    public abstract int getMaxManaBoost(ItemStack stack);

    public abstract int getManaRegenBonus(ItemStack stack);

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("ars_nouveau.tooltip.discount"));
    }
}
