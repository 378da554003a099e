// Stand-in for Ars Nouveau's perk attributes.
package com.hollingsworth.arsnouveau.api.perk;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers at class load, while Forge accepts registrations only during its registration event.
 */
public class PerkAttributes {
    public static final RegistryObject<Attribute> SPELL_DAMAGE_BONUS = attribute("spell_damage_bonus");

    private static RegistryObject<Attribute> attribute(String path) {
        ResourceLocation name = new ResourceLocation("ars_nouveau", path);
        ForgeRegistries.ATTRIBUTES.register(name, new Attribute(0D));
        return RegistryObject.create(name, ForgeRegistries.ATTRIBUTES);
    }
}
