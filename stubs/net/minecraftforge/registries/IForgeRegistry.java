// Stand-in for a Forge registry (a class here): names mapped to values both ways.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> registryKey;
    private final BiMap<ResourceLocation, V> entries = HashBiMap.create();

    IForgeRegistry(String name) {
        this.registryKey = new ResourceKey<>(new ResourceLocation("minecraft", name));
    }

    public ResourceKey<Registry<V>> getRegistryKey() {
        return registryKey;
    }

    public void register(ResourceLocation key, V value) {
        // A repeated name or value silently replaces the old pairing, where Forge rejects a value
        // registered twice.
        entries.forcePut(key, value);
    }

    @Nullable
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Nullable
    public ResourceLocation getKey(V value) {
        return entries.inverse().get(value);
    }
}
