/*
 * For five damage types from other mods, checks that a player with a spell damage bonus of 6 deals
 * 13 instead of 10 while the owning mod is listed, and exactly 10 once the list drops it again.
 * The two fantasy_ending keys share one mod id. There is no @BeforeEach, so each pass sets the
 * list itself and leaves ars_nouveau and curios behind.
 */
package com.zaldator.ars_extensions;

import static com.zaldator.ars_extensions.ModHost.hurt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.gametechbc.gtbcs_geomancy_plus.util.GGDamageTypes;
import com.gametechbc.traveloptics.util.TravelopticsDamageTypes;
import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;
import com.mega.uom.common.damagesource.ModDamageSources;

import java.util.Map;

import net.alshanex.alshanex_familiars.datagen.AFDamageTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

class OtherModHurtEventTest {
    @Test
    void aPlayersHitOfALoadedModsDamageTypeGainsHalfTheBonus() {
        Map<ResourceKey<DamageType>, String> types = Map.of(
                AFDamageTypes.SOUND_MAGIC, "alshanex_familiars",
                ModDamageSources.DS_SOURCE, "fantasy_ending",
                ModDamageSources.FE_SOURCE, "fantasy_ending",
                GGDamageTypes.GEO_MAGIC, "gtbcs_geomancy_plus",
                TravelopticsDamageTypes.AQUA_MAGIC, "traveloptics");
        Player player = new Player();
        player.setAttributeValue(PerkAttributes.SPELL_DAMAGE_BONUS.get(), 6);
        types.forEach((type, mod) -> {
            ModHost.loadedMods("ars_nouveau", "curios", mod);
            // Half of the bonus of 6 is 3, so 10 becomes 13 even though these sources carry no
            // magic tag.
            assertEquals(13f, hurt(new LivingEntity(), new DamageSource(type, player), 10), 1e-4f, type.toString());
            ModHost.loadedMods("ars_nouveau", "curios");
            assertEquals(10f, hurt(new LivingEntity(), new DamageSource(type, player), 10), 1e-4f, type.toString());
        });
    }
}
