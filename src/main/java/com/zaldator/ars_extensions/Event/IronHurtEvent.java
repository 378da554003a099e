/*
 * Scales spell damage from a living attacker by that attacker's irons_spellbooks spell-power
 * attributes, but only while that mod is loaded. For the first of five Ars damage types the source
 * matches, it sums each attribute's excess over 1, counts SPELL_POWER and one school twice, halves
 * the sum and adds 1 to get the multiplier number. A player attacker then adds half of their Ars
 * spell damage bonus as a flat fixedNumber for sources in ArsEUtil.MAGIC_DAMAGE_TAG. The event
 * amount is replaced by (amount × number + fixedNumber) × overNumber.
 */
package com.zaldator.ars_extensions.Event;

import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;
import com.hollingsworth.arsnouveau.setup.registry.DamageTypesRegistry;
import com.zaldator.ars_extensions.Util.ArsEUtil;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The handler is static, so it is registered on the event bus by class; it reads and rewrites the
 * same amount as HurtEvent.hurt, and when both are subscribed the result depends on which runs
 * first, since (a×n1+f1)×n2+f2 differs from (a×n2+f2)×n1+f1.
 */
public class IronHurtEvent {
    @SubscribeEvent
    public static void hurt(LivingHurtEvent event){
        // Keeps every AttributeRegistry lookup below from running when irons_spellbooks is absent.
        if(ModList.get().isLoaded("irons_spellbooks")){
            float number = 1;
            // overNumber is never reassigned, so the final product multiplies by 1.
            float overNumber = 1;
            float fixedNumber = 0;
            // Sources without a living attacker leave the amount untouched, because setAmount is
            // only reached inside this block.
            if(event.getSource().m_7639_() instanceof LivingEntity attacker) {
                // Ironsのダメージ補正 (全体と対応属性は2倍、他は1倍、合計×0.5)
                if (event.getSource().m_276093_(DamageTypesRegistry.GENERIC_SPELL_DAMAGE)){
                    // Each attribute contributes its value minus 1, so an attacker at 1.0 adds
                    // nothing and a value below 1 lowers the multiplier.
                    float all = (float)attacker.m_21133_(AttributeRegistry.SPELL_POWER.get()) - 1;
                    float fire = (float)attacker.m_21133_(AttributeRegistry.FIRE_SPELL_POWER.get()) - 1;
                    float ice = (float)attacker.m_21133_(AttributeRegistry.ICE_SPELL_POWER.get()) - 1;
                    float lightning = (float)attacker.m_21133_(AttributeRegistry.LIGHTNING_SPELL_POWER.get()) - 1;
                    float blood = (float)attacker.m_21133_(AttributeRegistry.BLOOD_SPELL_POWER.get()) - 1;
                    float evocation = (float)attacker.m_21133_(AttributeRegistry.EVOCATION_SPELL_POWER.get()) - 1;
                    float holy = (float)attacker.m_21133_(AttributeRegistry.HOLY_SPELL_POWER.get()) - 1;
                    float nature = (float)attacker.m_21133_(AttributeRegistry.NATURE_SPELL_POWER.get()) - 1;
                    float eldritch = (float)attacker.m_21133_(AttributeRegistry.ELDRITCH_SPELL_POWER.get()) - 1;

                    // other sums the optional mods' spell powers, each also minus 1;
                    // requireNonNull throws NullPointerException when a mod is loaded but its
                    // attribute id is not registered.
                    float other = 0;
                    if(ModList.get().isLoaded("fantasy_ending")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("fantasy_ending", "fantasy_spell_power")))) - 1;
                    if(ModList.get().isLoaded("traveloptics")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("traveloptics", "aqua_spell_power")))) - 1;
                    if(ModList.get().isLoaded("alshanex_familiars")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("alshanex_familiars", "sound_spell_power")))) - 1;
                    if(ModList.get().isLoaded("gtbcs_geomancy_plus")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("gtbcs_geomancy_plus", "geo_spell_power")))) - 1;
                    // ENDER is read after the optional mods but enters the sum once, like every
                    // school except the doubled ones.
                    float ender = (float)attacker.m_21133_(AttributeRegistry.ENDER_SPELL_POWER.get()) - 1;
                    // Example: SPELL_POWER 1.2 and ELDRITCH 1.3 with all else at 1.0 give (0.2×2 +
                    // 0.3×2) × 0.5 + 1 = 1.5; nothing clamps the result, so a weighted sum of −2
                    // makes the multiplier 0.
                    number = number * ((all*2 + fire + ice + lightning + blood + evocation + holy + nature + eldritch*2 + other + ender) * 0.5f + 1);
                }
                else if(event.getSource().m_276093_(DamageTypesRegistry.COLD_SNAP)) {
                    // Same reads as the generic branch with ENDER listed earlier; the order of
                    // reads does not change the sum.
                    float all = (float) attacker.m_21133_(AttributeRegistry.SPELL_POWER.get()) - 1;
                    float fire = (float) attacker.m_21133_(AttributeRegistry.FIRE_SPELL_POWER.get()) - 1;
                    float ice = (float) attacker.m_21133_(AttributeRegistry.ICE_SPELL_POWER.get()) - 1;
                    float lightning = (float) attacker.m_21133_(AttributeRegistry.LIGHTNING_SPELL_POWER.get()) - 1;
                    float blood = (float) attacker.m_21133_(AttributeRegistry.BLOOD_SPELL_POWER.get()) - 1;
                    float evocation = (float) attacker.m_21133_(AttributeRegistry.EVOCATION_SPELL_POWER.get()) - 1;
                    float ender = (float) attacker.m_21133_(AttributeRegistry.ENDER_SPELL_POWER.get()) - 1;
                    float holy = (float) attacker.m_21133_(AttributeRegistry.HOLY_SPELL_POWER.get()) - 1;
                    float nature = (float) attacker.m_21133_(AttributeRegistry.NATURE_SPELL_POWER.get()) - 1;
                    float eldritch = (float) attacker.m_21133_(AttributeRegistry.ELDRITCH_SPELL_POWER.get()) - 1;

                    // Same optional-mod lookup as the generic branch, so each ModList check and
                    // registry lookup runs again on every matching hit.
                    float other = 0;
                    if(ModList.get().isLoaded("fantasy_ending")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("fantasy_ending", "fantasy_spell_power")))) - 1;
                    if(ModList.get().isLoaded("traveloptics")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("traveloptics", "aqua_spell_power")))) - 1;
                    if(ModList.get().isLoaded("alshanex_familiars")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("alshanex_familiars", "sound_spell_power")))) - 1;
                    if(ModList.get().isLoaded("gtbcs_geomancy_plus")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("gtbcs_geomancy_plus", "geo_spell_power")))) - 1;
                    // Ice counts twice here: ICE 1.4 alone gives (0.4×2) × 0.5 + 1 = 1.4, whereas
                    // the generic branch would give 1.2 for the same attribute.
                    number = number * ((all*2 + fire + ice*2 + lightning + blood + evocation + holy + nature + eldritch + other + ender) * 0.5f + 1);
                }
                else if(event.getSource().m_276093_(DamageTypesRegistry.FLARE)) {
                    float all = (float) attacker.m_21133_(AttributeRegistry.SPELL_POWER.get()) - 1;
                    float fire = (float) attacker.m_21133_(AttributeRegistry.FIRE_SPELL_POWER.get()) - 1;
                    float ice = (float) attacker.m_21133_(AttributeRegistry.ICE_SPELL_POWER.get()) - 1;
                    float lightning = (float) attacker.m_21133_(AttributeRegistry.LIGHTNING_SPELL_POWER.get()) - 1;
                    float blood = (float) attacker.m_21133_(AttributeRegistry.BLOOD_SPELL_POWER.get()) - 1;
                    float evocation = (float) attacker.m_21133_(AttributeRegistry.EVOCATION_SPELL_POWER.get()) - 1;
                    float holy = (float) attacker.m_21133_(AttributeRegistry.HOLY_SPELL_POWER.get()) - 1;
                    float nature = (float) attacker.m_21133_(AttributeRegistry.NATURE_SPELL_POWER.get()) - 1;
                    float eldritch = (float) attacker.m_21133_(AttributeRegistry.ELDRITCH_SPELL_POWER.get()) - 1;

                    float other = 0;
                    if(ModList.get().isLoaded("fantasy_ending")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("fantasy_ending", "fantasy_spell_power")))) - 1;
                    if(ModList.get().isLoaded("traveloptics")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("traveloptics", "aqua_spell_power")))) - 1;
                    if(ModList.get().isLoaded("alshanex_familiars")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("alshanex_familiars", "sound_spell_power")))) - 1;
                    if(ModList.get().isLoaded("gtbcs_geomancy_plus")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("gtbcs_geomancy_plus", "geo_spell_power")))) - 1;
                    float ender = (float) attacker.m_21133_(AttributeRegistry.ENDER_SPELL_POWER.get()) - 1;
                    // Fire counts twice: FIRE 1.5 and SPELL_POWER 1.1 give (0.1×2 + 0.5×2) × 0.5 +
                    // 1 = 1.6.
                    number = number * ((all*2 + fire*2 + ice + lightning + blood + evocation + holy + nature + eldritch + other + ender) * 0.5f + 1);
                }
                else if(event.getSource().m_276093_(DamageTypesRegistry.WINDSHEAR)) {
                    float all = (float) attacker.m_21133_(AttributeRegistry.SPELL_POWER.get()) - 1;
                    float fire = (float) attacker.m_21133_(AttributeRegistry.FIRE_SPELL_POWER.get()) - 1;
                    float ice = (float) attacker.m_21133_(AttributeRegistry.ICE_SPELL_POWER.get()) - 1;
                    float lightning = (float) attacker.m_21133_(AttributeRegistry.LIGHTNING_SPELL_POWER.get()) - 1;
                    float blood = (float) attacker.m_21133_(AttributeRegistry.BLOOD_SPELL_POWER.get()) - 1;
                    float evocation = (float) attacker.m_21133_(AttributeRegistry.EVOCATION_SPELL_POWER.get()) - 1;
                    float holy = (float) attacker.m_21133_(AttributeRegistry.HOLY_SPELL_POWER.get()) - 1;
                    float nature = (float) attacker.m_21133_(AttributeRegistry.NATURE_SPELL_POWER.get()) - 1;
                    float eldritch = (float) attacker.m_21133_(AttributeRegistry.ELDRITCH_SPELL_POWER.get()) - 1;

                    float other = 0;
                    if(ModList.get().isLoaded("fantasy_ending")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("fantasy_ending", "fantasy_spell_power")))) - 1;
                    if(ModList.get().isLoaded("traveloptics")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("traveloptics", "aqua_spell_power")))) - 1;
                    if(ModList.get().isLoaded("alshanex_familiars")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("alshanex_familiars", "sound_spell_power")))) - 1;
                    if(ModList.get().isLoaded("gtbcs_geomancy_plus")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("gtbcs_geomancy_plus", "geo_spell_power")))) - 1;
                    float ender = (float) attacker.m_21133_(AttributeRegistry.ENDER_SPELL_POWER.get()) - 1;
                    // Evocation counts twice; with every attribute at 1.0 the multiplier is
                    // exactly 1.
                    number = number * ((all*2 + fire + ice + lightning + blood + evocation*2 + holy + nature + eldritch + other + ender) * 0.5f + 1);
                }
                else if(event.getSource().m_276093_(DamageTypesRegistry.CRUSH)) {
                    // CRUSH is the last type checked; any source matching none of the five keeps
                    // number at 1.
                    float all = (float) attacker.m_21133_(AttributeRegistry.SPELL_POWER.get()) - 1;
                    float fire = (float) attacker.m_21133_(AttributeRegistry.FIRE_SPELL_POWER.get()) - 1;
                    float ice = (float) attacker.m_21133_(AttributeRegistry.ICE_SPELL_POWER.get()) - 1;
                    float lightning = (float) attacker.m_21133_(AttributeRegistry.LIGHTNING_SPELL_POWER.get()) - 1;
                    float blood = (float) attacker.m_21133_(AttributeRegistry.BLOOD_SPELL_POWER.get()) - 1;
                    float evocation = (float) attacker.m_21133_(AttributeRegistry.EVOCATION_SPELL_POWER.get()) - 1;
                    float holy = (float) attacker.m_21133_(AttributeRegistry.HOLY_SPELL_POWER.get()) - 1;
                    float nature = (float) attacker.m_21133_(AttributeRegistry.NATURE_SPELL_POWER.get()) - 1;
                    float eldritch = (float) attacker.m_21133_(AttributeRegistry.ELDRITCH_SPELL_POWER.get()) - 1;

                    float other = 0;
                    if(ModList.get().isLoaded("fantasy_ending")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("fantasy_ending", "fantasy_spell_power")))) - 1;
                    if(ModList.get().isLoaded("traveloptics")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("traveloptics", "aqua_spell_power")))) - 1;
                    if(ModList.get().isLoaded("alshanex_familiars")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("alshanex_familiars", "sound_spell_power")))) - 1;
                    if(ModList.get().isLoaded("gtbcs_geomancy_plus")) other += (float)attacker.m_21133_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("gtbcs_geomancy_plus", "geo_spell_power")))) - 1;
                    float ender = (float) attacker.m_21133_(AttributeRegistry.ENDER_SPELL_POWER.get()) - 1;
                    // Nature counts twice, so a NATURE value of 0.5 alone gives (−0.5×2) × 0.5 + 1
                    // = 0.5, halving the hit.
                    number = number * ((all*2 + fire + ice + lightning + blood + evocation + holy + nature*2 + eldritch + other + ender) * 0.5f + 1);
                }
                // Arsの呪文ダメージボーナスを半分だけ固定値として加算
                if(event.getSource().m_269533_(ArsEUtil.MAGIC_DAMAGE_TAG) && attacker instanceof Player player)fixedNumber += (float) player.m_21133_(PerkAttributes.SPELL_DAMAGE_BONUS.get()) / 2;
                // Example: amount 10 with multiplier 1.5 and flat 1.5 gives 16.5; with no match,
                // number 1 and fixedNumber 0 leave the amount unchanged, though setAmount still
                // runs.
                float damage = (event.getAmount() * number + fixedNumber) * overNumber;
                event.setAmount(damage);
            }
        }
    }
}
