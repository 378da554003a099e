/*
 * A Curios accessory built on Ars Nouveau's DiscountRing. It hands the parent fixed mana figures
 * and puts two tooltip lines ahead of the inherited ones. When the confluence mod is loaded, it
 * also adds a flat -400 modifier to that mod's AGGRO attribute on top of the parent's modifiers.
 * Whether it can be equipped depends on ArsEUtil.noSameCurio.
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

public class ArsArcaneFlowerItem extends DiscountRing implements ICurioItem {

    /**
     * The three overrides return constants (10, 5 and 0) and ignore the stack, so every copy gives
     * the same figures to DiscountRing.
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
        // These lines end up above the parent's lines because super is called last; the second
        // line uses a translation key from the confluence namespace.
        pTooltipComponents.add(Component.m_237115_("tooltip.ars_extensions.ars_mana_flower.text").m_130938_(style -> style.m_131140_(ChatFormatting.BLUE)));
        pTooltipComponents.add(Component.m_237115_("item.confluence.putrid_scent.tooltip"));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // The parent's map is extended in place, so its modifiers are kept alongside the one added
        // below.
        Multimap<Attribute, AttributeModifier> attributes = super.getAttributeModifiers(slotContext, uuid, stack);
        // Without confluence the parent's map is returned unchanged; the AGGRO modifier reuses the
        // slot uuid and takes its name from getTooltipItemName.
        if (ModList.get().isLoaded("confluence")) {
            attributes.put(ModAttributes.AGGRO.get(), new AttributeModifier(uuid, getTooltipItemName(), -400, AttributeModifier.Operation.ADDITION));
        }
        return attributes;
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Only ArsEUtil.noSameCurio decides, given the wearer and the registered ArsArcaneFlower;
        // the stack argument is not consulted.
        return ArsEUtil.noSameCurio(slotContext.entity(),ArsEItemRegister.ArsArcaneFlower.get());
    }
}
