// Stand-in for Minecraft's built-in registries: the item registry shares the Forge item registry's entries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class BuiltInRegistries {
    public static final Registry<Item> f_257033_ = ForgeRegistries.ITEMS::getKey;
}
