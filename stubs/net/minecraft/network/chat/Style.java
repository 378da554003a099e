// Stand-in for Minecraft's text style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting format, TextColor color) {
    /**
     * Keeps the format apart from the colour, unlike Minecraft, which makes a colour format the
     * colour.
     */
    public Style m_131140_(ChatFormatting format) {
        return new Style(format, color);
    }

    public Style m_131148_(TextColor color) {
        return new Style(format, color);
    }
}
