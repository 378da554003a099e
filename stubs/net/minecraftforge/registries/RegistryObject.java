// Stand-in for Forge's registry object: the value under its name, read from its Forge registry when it has one.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/**
 * Compared by identity here, while Forge treats objects with the same name as equal.
 */
public class RegistryObject<T> implements Supplier<T> {
    final ResourceLocation name;
    @Nullable
    private final IForgeRegistry<?> registry;
    T value;

    RegistryObject(ResourceLocation name, @Nullable IForgeRegistry<?> registry) {
        this.name = name;
        this.registry = registry;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(name, registry);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    private T current() {
        return registry != null ? (T) registry.getValue(name) : value;
    }

    public boolean isPresent() {
        return current() != null;
    }

    @Override
    public T get() {
        T current = current();
        if (current == null) throw new NullPointerException("Registry Object not present: " + name);
        return current;
    }
}
