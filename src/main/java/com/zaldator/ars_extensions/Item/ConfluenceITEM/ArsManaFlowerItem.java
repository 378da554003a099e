/*
 * A DiscountRing-based curio that returns a mana discount of 10, a max mana boost of 5 and no
 * regen bonus. It puts one blue tooltip line before the parent's lines and adds no attribute
 * modifiers beyond those DiscountRing supplies. Whether it can be equipped depends on
 * ArsEUtil.noSameCurio for the registered ArsManaFlower.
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

public class ArsManaFlowerItem extends DiscountRing implements ICurioItem {

    /**
     * The three overrides return constants and ignore the stack, so every copy behaves the same.
     */
    @Override
    public int getManaDiscount() {
        return 10;
    }

    @Override
    public int getMaxManaBoost(ItemStack stack) {
        return 5;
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
        // Because super is called after this add, the blue line appears above the inherited
        // tooltip lines.
        pTooltipComponents.add(Component.m_237115_("tooltip.ars_extensions.ars_mana_flower.text").m_130938_(style -> style.m_131140_(ChatFormatting.BLUE)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Only the wearer and the registered ArsManaFlower are checked; the stack argument is not
        // used.
        return ArsEUtil.noSameCurio(slotContext.entity(),ArsEItemRegister.ArsManaFlower.get());
    }
}
