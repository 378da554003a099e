/*
 * A curio item with a stack size of one and no mana figures of its own. Its attribute modifiers
 * start from the Curios interface default. It always adds +3 to Ars Nouveau's spell damage bonus,
 * and it adds 10.75 pickup range only when the confluence mod is loaded.
 */
package com.zaldator.ars_extensions.Item.ConfluenceITEM;

import com.google.common.collect.Multimap;
import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;
import com.zaldator.ars_extensions.Register.ArsEItemRegister;
import com.zaldator.ars_extensions.Util.ArsEUtil;

import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

import org.confluence.mod.misc.ModAttributes;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ArsCelestialEmblemItem extends Item implements ICurioItem {
    public ArsCelestialEmblemItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // Item has no curio modifier method, so the ICurioItem default supplies the starting map
        // that both puts below extend.
        Multimap<Attribute, AttributeModifier> attributes = ICurioItem.super.getAttributeModifiers(slotContext, uuid, stack);
        if (ModList.get().isLoaded("confluence")) {
            attributes.put(ModAttributes.PICKUP_RANGE.get(), new AttributeModifier(uuid, getTooltipItemName(), 10.75D, AttributeModifier.Operation.ADDITION));
        }
        // This put sits outside the mod check, so the +3 spell damage bonus applies even without
        // confluence; both modifiers share the slot uuid and the name from getTooltipItemName.
        attributes.put(PerkAttributes.SPELL_DAMAGE_BONUS.get(), new AttributeModifier(uuid, getTooltipItemName(), 3D, AttributeModifier.Operation.ADDITION));
        return attributes;
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is allowed only when noSameCurio returns true for the wearer and
        // ArsCelestialEmblem.
        return ArsEUtil.noSameCurio(slotContext.entity(),ArsEItemRegister.ArsCelestialEmblem.get());
    }
}
