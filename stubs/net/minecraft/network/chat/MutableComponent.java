// Stand-in for Minecraft's translatable text component with its style.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public record MutableComponent(String key, Style style) implements Component {
    public MutableComponent m_130938_(UnaryOperator<Style> styleUpdater) {
        return new MutableComponent(key, styleUpdater.apply(style));
    }
}
