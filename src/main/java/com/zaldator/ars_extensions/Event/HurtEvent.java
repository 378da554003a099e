/*
 * Rewrites the amount of each LivingHurtEvent whose source has a living attacker, as (amount ×
 * number + fixedNumber) × overNumber. A player attacker adds their Ars spell damage bonus as a
 * flat amount for sources in the DamageTypeTags tag tested first. For the listed spell damage
 * sources, equipped rings shrink the target's f_19802_ counter, and ManaSickness scales the hit by
 * 0.75 unless a chaos_stone curio keeps it at 1.
 */
package com.zaldator.ars_extensions.Event;

import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;
import com.hollingsworth.arsnouveau.setup.registry.DamageTypesRegistry;
import com.zaldator.ars_extensions.Register.ArsEEffectsRegister;
import com.zaldator.ars_extensions.Register.ArsEItemRegister;
import com.zaldator.ars_extensions.Util.ArsEUtil;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class HurtEvent {
    @SubscribeEvent
    public static void hurt(LivingHurtEvent event){
        // Runs only when the source has a causing entity that is a LivingEntity.
        if(event.getSource().m_7639_() instanceof LivingEntity attacker && null != event.getEntity()) {
            LivingEntity attacked = event.getEntity();
            // number is the multiplier and fixedNumber a flat addition applied after it;
            // overNumber is never changed here, so it stays 1.
            float number = 1;
            float overNumber = 1;
            float fixedNumber = 0;
            // Arsのダメージ安定修正
            if(event.getSource().m_269533_(DamageTypeTags.f_268731_) && attacker instanceof Player player)fixedNumber += (float) player.m_21133_(PerkAttributes.SPELL_DAMAGE_BONUS.get());
            if( event.getSource().m_276093_(DamageTypesRegistry.GENERIC_SPELL_DAMAGE)
                    || event.getSource().m_276093_(DamageTypesRegistry.COLD_SNAP)
                    || event.getSource().m_276093_(DamageTypesRegistry.FLARE)
                    || event.getSource().m_276093_(DamageTypesRegistry.WINDSHEAR)
                    || event.getSource().m_276093_(DamageTypesRegistry.CRUSH)
                    || ModList.get().isLoaded("ars_nouveau_spellbooks")
                    && event.getSource().m_269415_().f_268677_().equals(new ResourceLocation("ars_nouveau_spellbooks", "ars_nouveau_magic"))
            ){
                // 指輪に応じて相手の無敵時間を短縮する
                if(ArsEUtil.isCurioEquipped(attacker, ArsEItemRegister.RingOfLesserArsSpell.get())
                        || ArsEUtil.isCurioEquipped(attacker, ArsEItemRegister.RingOfGreaterArsSpell.get())
                        || ArsEUtil.isCurioEquipped(attacker, ArsEItemRegister.RingOfUltimateArsSpell.get()))
                {
                    // Rings stack, so with all three the counter is scaled by 0.75 × 0.5 × 0.25;
                    // the int cast truncates, e.g. a counter of 10 with only the Ultimate ring
                    // gives 1000 × 0.25 = 250, then 2.
                    float invulnerableTime = (float)attacked.f_19802_ * 100;
                    if(ArsEUtil.isCurioEquipped(attacker, ArsEItemRegister.RingOfLesserArsSpell.get())) invulnerableTime *= 0.75F;
                    if(ArsEUtil.isCurioEquipped(attacker, ArsEItemRegister.RingOfGreaterArsSpell.get())) invulnerableTime *= 0.5F;
                    if(ArsEUtil.isCurioEquipped(attacker, ArsEItemRegister.RingOfUltimateArsSpell.get())) invulnerableTime *= 0.25F;
                    attacked.f_19802_ = (int) (invulnerableTime / 100);
                }
                // The factor stays 1 only when wizard_terra_cuiros is loaded and chaos_stone is
                // equipped; requireNonNull throws if that mod is loaded but the item id is not
                // registered.
                if(attacker.m_21023_(ArsEEffectsRegister.ManaSickness.get()))
                    number *= (ModList.get().isLoaded("wizard_terra_cuiros")
                            ? (ArsEUtil.isCurioEquipped(attacker, Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("wizard_terra_cuiros", "chaos_stone"))))
                                    ? 1
                                    : 0.75f)
                            : 0.75f);
            }
            // Example: amount 8 under ManaSickness with a flat bonus of 2 gives 8 × 0.75 + 2 = 8.
            float damage = (event.getAmount() * number + fixedNumber) * overNumber;
            event.setAmount(damage);
        }
    }
}
