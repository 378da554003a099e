/*
 * A DiscountRing-based curio that returns fixed mana figures and adds one blue tooltip line before
 * the inherited ones. When the confluence mod is loaded, it also adds a flat +10.75 to that mod's
 * PICKUP_RANGE attribute. Whether it can be equipped depends on ArsEUtil.noSameCurio for the
 * registered ArsMagnetFlower.
 */
package com.zaldator.ars_extensions.Item.ConfluenceITEM;

import com.google.common.collect.Multimap;
import com.hollingsworth.arsnouveau.common.items.curios.DiscountRing;
import com.zaldator.ars_extensions.Register.ArsEItemRegister;
import com.zaldator.ars_extensions.Util.ArsEUtil;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModList;

import org.confluence.mod.misc.ModAttributes;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ArsMagnetFlowerItem extends DiscountRing implements ICurioItem {

    /**
     * The constants 10, 5 and 0 below ignore the stack, so every copy gives DiscountRing the same
     * numbers.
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

    /**
     * Its result is used only as the name of the pickup range modifier.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // Because super runs after this add, the blue line shows above whatever the parent
        // appends; the key is shared with the other flower items.
        pTooltipComponents.add(Component.m_237115_("tooltip.ars_extensions.ars_mana_flower.text").m_130938_(style -> style.m_131140_(ChatFormatting.BLUE)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> attributes = super.getAttributeModifiers(slotContext, uuid, stack);
        // The if has no braces, so only the put is conditional; the parent's map, extended or not,
        // is returned either way.
        if (ModList.get().isLoaded("confluence"))
            attributes.put(ModAttributes.PICKUP_RANGE.get(), new AttributeModifier(uuid, getTooltipItemName(), 10.75D, AttributeModifier.Operation.ADDITION));
        return attributes;
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // The stack argument is ignored; only the wearer and the registered ArsMagnetFlower are
        // checked.
        return ArsEUtil.noSameCurio(slotContext.entity(),ArsEItemRegister.ArsMagnetFlower.get());
    }
}
