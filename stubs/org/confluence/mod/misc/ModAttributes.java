// Stand-in for the confluence mod's attributes.
package org.confluence.mod.misc;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers at class load, while Forge accepts registrations only during its registration event.
 */
public class ModAttributes {
    public static final RegistryObject<Attribute> AGGRO = attribute("aggro");
    public static final RegistryObject<Attribute> PICKUP_RANGE = attribute("pickup_range");

    private static RegistryObject<Attribute> attribute(String path) {
        ResourceLocation name = new ResourceLocation("confluence", path);
        ForgeRegistries.ATTRIBUTES.register(name, new Attribute(0D));
        return RegistryObject.create(name, ForgeRegistries.ATTRIBUTES);
    }
}
