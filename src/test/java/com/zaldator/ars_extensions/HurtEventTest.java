/*
 * Posts hurt events through ModHost.hurt with only ars_nouveau and curios loaded, and checks how
 * the spell damage bonus, the Ars spell rings, mana sickness and a worn chaos stone change the
 * amount and the target's f_19802_. Every test builds fresh entities and sources, and target()
 * starts f_19802_ at 20 so that any cut can be measured.
 */
package com.zaldator.ars_extensions;

import static com.zaldator.ars_extensions.ModHost.equip;
import static com.zaldator.ars_extensions.ModHost.hurt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;
import com.hollingsworth.arsnouveau.setup.registry.DamageTypesRegistry;
import com.zaldator.ars_extensions.Register.ArsEEffectsRegister;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

class HurtEventTest {
    @BeforeEach
    void load() {
        // Runs before each test, so a list widened by one test, as in the mana sickness test, is
        // reset for the next.
        ModHost.loadedMods("ars_nouveau", "curios");
    }

    static LivingEntity target() {
        LivingEntity target = new LivingEntity();
        target.f_19802_ = 20;
        return target;
    }

    @Test
    void ringWearerMagicHitGainsBonusAndShortensInvulnerability() {
        Player player = new Player();
        player.setAttributeValue(PerkAttributes.SPELL_DAMAGE_BONUS.get(), 2);
        equip(player, "ring_of_lesser_ars_spell");
        LivingEntity target = target();

        // The bonus of 2 is added to 10 to give 12, and the lesser ring lowers f_19802_ from 20 to
        // 15.
        assertEquals(12f, hurt(target, new DamageSource(DamageTypesRegistry.FLARE, player, DamageTypeTags.f_268731_), 10), 1e-4f);
        assertEquals(15, target.f_19802_);
    }

    @Test
    void ringsStackAndOnlyArsDamageShortensInvulnerability() {
        Player player = new Player();
        equip(player, "ring_of_lesser_ars_spell");
        equip(player, "ring_of_greater_ars_spell");
        equip(player, "ring_of_ultimate_ars_spell");

        LivingEntity target = target();
        // With all three rings worn, the Ars CRUSH type takes f_19802_ from 20 down to 1, even
        // though this source has no magic tag.
        hurt(target, new DamageSource(DamageTypesRegistry.CRUSH, player), 10);
        assertEquals(1, target.f_19802_);

        LivingEntity other = target();
        // A vanilla player_attack key is not an Ars damage type, so the rings leave f_19802_ at
        // 20.
        hurt(other, new DamageSource(new ResourceKey<>(new ResourceLocation("minecraft", "player_attack")), player), 10);
        assertEquals(20, other.f_19802_);
    }

    @Test
    void manaSicknessCutsSpellDamageUnlessChaosStoneIsWorn() {
        Player player = new Player();
        player.addEffect(ArsEEffectsRegister.ManaSickness.get());
        // Mana sickness alone scales 10 by 0.75, which gives 7.5.
        assertEquals(7.5f, hurt(target(), new DamageSource(DamageTypesRegistry.GENERIC_SPELL_DAMAGE, player), 10), 1e-4f);

        // Listing wizard_terra_cuiros and registering its chaos_stone item does not change the
        // result; only once the stone is worn does 10 pass through unchanged.
        ModHost.loadedMods("ars_nouveau", "curios", "wizard_terra_cuiros");
        Item chaosStone = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("wizard_terra_cuiros", "chaos_stone"), chaosStone);
        assertEquals(7.5f, hurt(target(), new DamageSource(DamageTypesRegistry.GENERIC_SPELL_DAMAGE, player), 10), 1e-4f);
        CuriosApi.getCuriosInventory(player).map(handler -> handler.equip(new ItemStack(chaosStone))).orElse(false);
        assertEquals(10f, hurt(target(), new DamageSource(DamageTypesRegistry.GENERIC_SPELL_DAMAGE, player), 10), 1e-4f);
    }

    @Test
    void onlyAPlayerGainsTheBonusAndASourceWithoutLivingCauseIsLeftAlone() {
        LivingEntity mob = new LivingEntity();
        mob.setAttributeValue(PerkAttributes.SPELL_DAMAGE_BONUS.get(), 5);
        mob.addEffect(ArsEEffectsRegister.ManaSickness.get());
        // The mob's bonus of 5 is ignored because it is not a Player, yet its mana sickness still
        // cuts the amount to 7.5.
        assertEquals(7.5f, hurt(target(), new DamageSource(DamageTypesRegistry.FLARE, mob, DamageTypeTags.f_268731_), 10), 1e-4f);

        // When the cause is null, the handlers leave 10 as it is, even with the magic tag set.
        assertEquals(10f, hurt(target(), new DamageSource(DamageTypesRegistry.FLARE, null, DamageTypeTags.f_268731_), 10), 1e-4f);
    }
}
