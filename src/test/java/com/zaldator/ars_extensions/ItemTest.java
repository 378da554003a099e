/*
 * Looks up the mod's items in the registry and calls their methods directly with a fresh Player or
 * stack. It checks that each curio refuses a second copy, which attribute modifiers the curios
 * give with and without confluence loaded, the emblem's flags, the order of tooltip lines, and the
 * category and cure items of mana sickness.
 */
package com.zaldator.ars_extensions;

import static com.zaldator.ars_extensions.ModHost.equip;
import static com.zaldator.ars_extensions.ModHost.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;
import com.zaldator.ars_extensions.Register.ArsEEffectsRegister;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.confluence.mod.misc.ModAttributes;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

class ItemTest {
    /**
     * One random id is shared by every lookup and every expected modifier, so the modifiers the
     * items build can match the expected ones.
     */
    static final UUID ID = UUID.randomUUID();
    static final List<String> CURIOS = List.of("ars_mana_flower", "ars_arcane_flower", "ars_magnet_flower", "ars_mana_cloak", "ars_celestial_emblem");

    @BeforeEach
    void load() {
        ModHost.loadedMods("ars_nouveau", "curios");
    }

    static Multimap<Attribute, AttributeModifier> modifiers(String path) {
        Item item = item(path);
        // The cast throws ClassCastException for any path that is not an ICurioItem, so it is only
        // used with curio items.
        return ((ICurioItem) item).getAttributeModifiers(new SlotContext(new Player()), ID, new ItemStack(item));
    }

    static AttributeModifier modifier(String path, double amount) {
        // Expected modifiers take the item path as their name and always use ADDITION.
        return new AttributeModifier(ID, path, amount, AttributeModifier.Operation.ADDITION);
    }

    static List<Component> tooltip(String path) {
        List<Component> lines = new ArrayList<>();
        // Level and flag are passed as null, so these tooltips are built without either.
        item(path).m_7373_(new ItemStack(item(path)), null, lines, null);
        return lines;
    }

    @Test
    void onlyOneOfEachCurioCanBeEquipped() {
        Player player = new Player();
        // Everything is equipped on one player, so besides the refused duplicates the test also
        // shows that all five different curios can be worn together.
        for (String path : CURIOS) {
            assertTrue(equip(player, path), path);
            assertFalse(equip(player, path), path);
        }
    }

    @Test
    void confluenceAddsAggroOrPickupRange() {
        // Without confluence, the two flowers give no modifiers and the emblem gives only
        // SPELL_DAMAGE_BONUS +3.
        assertEquals(ImmutableMultimap.of(), ImmutableMultimap.copyOf(modifiers("ars_arcane_flower")));
        assertEquals(ImmutableMultimap.of(), ImmutableMultimap.copyOf(modifiers("ars_magnet_flower")));
        assertEquals(ImmutableMultimap.of(PerkAttributes.SPELL_DAMAGE_BONUS.get(), modifier("ars_celestial_emblem", 3)),
                ImmutableMultimap.copyOf(modifiers("ars_celestial_emblem")));

        // With confluence listed, the arcane flower adds AGGRO -400, the magnet flower adds
        // PICKUP_RANGE 10.75, and the emblem adds that range next to its spell bonus.
        ModHost.loadedMods("ars_nouveau", "curios", "confluence");
        assertEquals(ImmutableMultimap.of(ModAttributes.AGGRO.get(), modifier("ars_arcane_flower", -400)),
                ImmutableMultimap.copyOf(modifiers("ars_arcane_flower")));
        assertEquals(ImmutableMultimap.of(ModAttributes.PICKUP_RANGE.get(), modifier("ars_magnet_flower", 10.75)),
                ImmutableMultimap.copyOf(modifiers("ars_magnet_flower")));
        assertEquals(ImmutableMultimap.of(ModAttributes.PICKUP_RANGE.get(), modifier("ars_celestial_emblem", 10.75),
                        PerkAttributes.SPELL_DAMAGE_BONUS.get(), modifier("ars_celestial_emblem", 3)),
                ImmutableMultimap.copyOf(modifiers("ars_celestial_emblem")));
    }

    @Test
    void emblemIsASingleFireResistantStack() {
        assertEquals(1, item("ars_celestial_emblem").m_41459_());
        assertTrue(item("ars_celestial_emblem").m_41475_());
    }

    @Test
    void flowersPutTheirBlueLineBeforeTheParentsAndRingsShowTheirGreyLine() {
        // The flowers and the cloak all share this one key from the mana flower instead of each
        // using its own key.
        Component blue = Component.m_237115_("tooltip.ars_extensions.ars_mana_flower.text").m_130938_(style -> style.m_131140_(ChatFormatting.BLUE));
        // This is the line DiscountRing appends, so it comes after the mod's blue line.
        Component parent = Component.m_237115_("ars_nouveau.tooltip.discount");
        assertEquals(List.of(blue, parent), tooltip("ars_mana_flower"));
        // The arcane flower puts confluence's putrid_scent line between the two, even though
        // confluence is not in the loaded list here.
        assertEquals(List.of(blue, Component.m_237115_("item.confluence.putrid_scent.tooltip"), parent), tooltip("ars_arcane_flower"));
        assertEquals(List.of(blue, parent), tooltip("ars_magnet_flower"));
        assertEquals(List.of(blue, parent), tooltip("ars_mana_cloak"));

        // Each ring uses its own key in grey 0xA0A0A0 and has no discount line after it.
        for (String ring : List.of("ring_of_lesser_ars_spell", "ring_of_greater_ars_spell", "ring_of_ultimate_ars_spell", "ring_of_ultimate_discount")) {
            assertEquals(List.of(Component.m_237115_("tooltip.ars_extensions." + ring + ".text").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0xA0A0A0)))),
                    tooltip(ring));
        }
    }

    @Test
    void manaSicknessIsHarmfulAndNothingCuresIt() {
        MobEffect manaSickness = ArsEEffectsRegister.ManaSickness.get();
        assertEquals(MobEffectCategory.HARMFUL, manaSickness.m_19483_());
        // Forge's default cure list holds a milk bucket, so an empty list means milk does not
        // clear this effect.
        assertTrue(manaSickness.getCurativeItems().isEmpty());
    }
}
