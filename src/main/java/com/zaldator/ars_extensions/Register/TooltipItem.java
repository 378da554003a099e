/*
 * Item base class that adds one grey tooltip line, looked up by a translation key built from the
 * item's registry name, and then lets the parent class add its own lines.
 */
package com.zaldator.ars_extensions.Register;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class TooltipItem extends Item {
    public TooltipItem(Properties properties) {
        super(properties);
    }

    /**
     * Protected so subclasses can give a different name part for the key.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // For an item whose name part is foo, the key is tooltip.ars_extensions.foo.text, coloured
        // 0xA0A0A0.
        pTooltipComponents.add(Component.m_237115_("tooltip.ars_extensions." + itemName + ".text").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0xA0A0A0))));

        // Calling super after the add keeps this line above any the parent contributes.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
