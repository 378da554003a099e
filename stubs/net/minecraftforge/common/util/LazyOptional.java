// Stand-in for Forge's lazily resolved optional capability.
package net.minecraftforge.common.util;

import java.util.function.Function;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private final Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
        return of(() -> mapper.apply(supplier.get()));
    }

    public T orElse(T other) {
        // Calls the supplier every time, where Forge caches the first value.
        T value = supplier.get();
        return value != null ? value : other;
    }
}
