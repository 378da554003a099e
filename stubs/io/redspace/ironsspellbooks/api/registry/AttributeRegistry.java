// Stand-in for Iron's Spellbooks' spell power attributes (default 1.0).
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AttributeRegistry {
    public static final RegistryObject<Attribute> SPELL_POWER = attribute("spell_power");
    public static final RegistryObject<Attribute> FIRE_SPELL_POWER = attribute("fire_spell_power");
    public static final RegistryObject<Attribute> ICE_SPELL_POWER = attribute("ice_spell_power");
    public static final RegistryObject<Attribute> LIGHTNING_SPELL_POWER = attribute("lightning_spell_power");
    public static final RegistryObject<Attribute> BLOOD_SPELL_POWER = attribute("blood_spell_power");
    public static final RegistryObject<Attribute> EVOCATION_SPELL_POWER = attribute("evocation_spell_power");
    public static final RegistryObject<Attribute> HOLY_SPELL_POWER = attribute("holy_spell_power");
    public static final RegistryObject<Attribute> NATURE_SPELL_POWER = attribute("nature_spell_power");
    public static final RegistryObject<Attribute> ELDRITCH_SPELL_POWER = attribute("eldritch_spell_power");
    public static final RegistryObject<Attribute> ENDER_SPELL_POWER = attribute("ender_spell_power");

    private static RegistryObject<Attribute> attribute(String path) {
        ResourceLocation name = new ResourceLocation("irons_spellbooks", path);
        // Registers the attribute as soon as the class loads, unlike Iron's Spellbooks, which
        // registers its attributes through a deferred register during Forge's registration event.
        ForgeRegistries.ATTRIBUTES.register(name, new Attribute(1.0D));
        return RegistryObject.create(name, ForgeRegistries.ATTRIBUTES);
    }
}
