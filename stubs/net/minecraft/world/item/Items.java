// Stand-in for Minecraft's vanilla items: the milk bucket that cures effects by default.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42455_ = new Item(new Item.Properties());
}
