/*
 * Checks the spell power scaling that applies while irons_spellbooks is loaded. General spell
 * power multiplies Ars damage, each Ars damage type doubles its own school attribute and also
 * reads ender spell power, and a loaded optional mod's attribute counts too. One test drops
 * irons_spellbooks from the list and expects the amount to stay as it was.
 */
package com.zaldator.ars_extensions;

import static com.zaldator.ars_extensions.ModHost.hurt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;
import com.hollingsworth.arsnouveau.setup.registry.DamageTypesRegistry;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IronHurtEventTest {
    @BeforeEach
    void load() {
        ModHost.loadedMods("ars_nouveau", "curios", "irons_spellbooks");
    }

    @Test
    void spellPowerScalesArsDamageAndMagicHitsGainHalfTheBonusMore() {
        Player player = new Player();
        player.setAttributeValue(PerkAttributes.SPELL_DAMAGE_BONUS.get(), 4);
        player.setAttributeValue(AttributeRegistry.SPELL_POWER.get(), 1.5);
        // HurtEvent adds the full bonus first: (10 + 4) * 1.5 + 4 / 2.
        assertEquals(23f, hurt(new LivingEntity(), new DamageSource(DamageTypesRegistry.GENERIC_SPELL_DAMAGE, player, DamageTypeTags.f_268731_), 10), 1e-4f);
    }

    @Test
    void eachArsDamageTypeDoublesItsOwnSchool() {
        // Pairs each Ars damage type with the school attribute that should be doubled for it; each
        // case builds fresh entities, so iteration order does not matter.
        Map<ResourceKey<DamageType>, RegistryObject<Attribute>> schools = Map.of(
                DamageTypesRegistry.GENERIC_SPELL_DAMAGE, AttributeRegistry.ELDRITCH_SPELL_POWER,
                DamageTypesRegistry.COLD_SNAP, AttributeRegistry.ICE_SPELL_POWER,
                DamageTypesRegistry.FLARE, AttributeRegistry.FIRE_SPELL_POWER,
                DamageTypesRegistry.WINDSHEAR, AttributeRegistry.EVOCATION_SPELL_POWER,
                DamageTypesRegistry.CRUSH, AttributeRegistry.NATURE_SPELL_POWER);
        schools.forEach((type, school) -> {
            LivingEntity mob = new LivingEntity();
            // The attacker is a plain LivingEntity, so no player-only bonus is added; the only
            // inputs are 0.5 above 1 on the school and 0.2 above 1 on ender.
            mob.setAttributeValue(school.get(), 1.5);
            mob.setAttributeValue(AttributeRegistry.ENDER_SPELL_POWER.get(), 1.2);
            // (0.5 * 2 + 0.2) * 0.5 + 1 = 1.6
            assertEquals(16f, hurt(new LivingEntity(), new DamageSource(type, mob), 10), 1e-4f, type.toString());
        });
    }

    @Test
    void withoutIronsSpellbooksTheAmountIsUnchanged() {
        // Overrides the @BeforeEach list to leave out irons_spellbooks, so a spell power of 1.5
        // leaves 10 unchanged.
        ModHost.loadedMods("ars_nouveau", "curios");
        LivingEntity mob = new LivingEntity();
        mob.setAttributeValue(AttributeRegistry.SPELL_POWER.get(), 1.5);
        assertEquals(10f, hurt(new LivingEntity(), new DamageSource(DamageTypesRegistry.FLARE, mob), 10), 1e-4f);
    }

    @Test
    void aLoadedOptionalModsSpellPowerIsCounted() {
        ModHost.loadedMods("ars_nouveau", "curios", "irons_spellbooks", "traveloptics");
        // Registered as aqua_spell_power under the traveloptics namespace with a default of 1.0;
        // it is counted only because traveloptics is in the list set just above.
        Attribute aqua = new Attribute(1.0);
        ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("traveloptics", "aqua_spell_power"), aqua);
        LivingEntity mob = new LivingEntity();
        mob.setAttributeValue(aqua, 1.5);
        // Following the school formula, aqua is not WINDSHEAR's own school and is not doubled: 0.5
        // * 0.5 + 1 = 1.25, so 10 becomes 12.5.
        assertEquals(12.5f, hurt(new LivingEntity(), new DamageSource(DamageTypesRegistry.WINDSHEAR, mob), 10), 1e-4f);
    }
}
