// Stand-in for Minecraft (stubs/).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    public ChatFormatting style;

    protected Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    /**
     * Replaces any earlier formatting, while Minecraft's withStyle adds it to the existing style.
     */
    public Component withStyle(ChatFormatting style) {
        this.style = style;
        return this;
    }

    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        return style == null ? text : "[" + style.name().toLowerCase() + "] " + text;
    }
}
