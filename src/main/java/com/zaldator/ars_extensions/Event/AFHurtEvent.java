/*
 * Adds half of a player attacker's SPELL_DAMAGE_BONUS value as flat extra damage to hurt events
 * from AFDamageTypes.SOUND_MAGIC sources, but only while the alshanex_familiars mod is loaded.
 */
package com.zaldator.ars_extensions.Event;

import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;

import net.alshanex.alshanex_familiars.datagen.AFDamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;

public class AFHurtEvent {

    @SubscribeEvent
    public static void hurt(LivingHurtEvent event){
        if(ModList.get().isLoaded("alshanex_familiars")){
            LivingEntity attacked = event.getEntity();
            // Sources whose m_7639_ result is not a LivingEntity leave the event untouched.
            if (event.getSource().m_7639_() instanceof LivingEntity attacker && attacked != null) {
                float number = 1.0F;
                float overNumber = 1.0F;
                float fixedNumber = 0.0F;
                if (event.getSource().m_276093_(AFDamageTypes.SOUND_MAGIC) && attacker instanceof Player player) {
                    // The cast happens before the division, so an attribute value of 3 adds 1.5,
                    // not 1.
                    fixedNumber += (float) player.m_21133_(PerkAttributes.SPELL_DAMAGE_BONUS.get()) / 2;
                }
                // Both factors are 1, so 10 damage with an attribute value of 4 becomes 12, while
                // unmatched sources keep 10.
                float damage = (event.getAmount() * number + fixedNumber) * overNumber;
                event.setAmount(damage);
            }
        }
    }
}
