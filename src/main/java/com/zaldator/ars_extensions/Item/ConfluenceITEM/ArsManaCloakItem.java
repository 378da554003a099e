/*
 * A DiscountRing-based curio with fixed mana figures and one blue tooltip line placed before the
 * parent's lines. Unlike the flower items, it adds no attribute modifiers of its own, and it asks
 * for a max mana boost of 10 rather than 5. Whether it can be equipped depends on
 * ArsEUtil.noSameCurio for the registered ArsManaCloak.
 */
package com.zaldator.ars_extensions.Item.ConfluenceITEM;

import com.hollingsworth.arsnouveau.common.items.curios.DiscountRing;
import com.zaldator.ars_extensions.Register.ArsEItemRegister;
import com.zaldator.ars_extensions.Util.ArsEUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ArsManaCloakItem extends DiscountRing implements ICurioItem {

    /**
     * The constants 10, 10 and 0 below take no account of the stack passed in.
     */
    @Override
    public int getManaDiscount() {
        return 10;
    }

    @Override
    public int getMaxManaBoost(ItemStack stack) {
        return 10;
    }

    @Override
    public int getManaRegenBonus(ItemStack stack) {
        return 0;
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // This reuses the mana flower tooltip key; super runs after it, so this line comes first.
        pTooltipComponents.add(Component.m_237115_("tooltip.ars_extensions.ars_mana_flower.text").m_130938_(style -> style.m_131140_(ChatFormatting.BLUE)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is allowed only when noSameCurio returns true for the wearer and ArsManaCloak.
        return ArsEUtil.noSameCurio(slotContext.entity(),ArsEItemRegister.ArsManaCloak.get());
    }
}
