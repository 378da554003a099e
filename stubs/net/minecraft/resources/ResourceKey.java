// Stand-in for Minecraft's registry entry key.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
