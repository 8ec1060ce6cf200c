// Stand-in for Minecraft (stubs/).
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;
    public final List<Button> buttons = new ArrayList<>();
    protected Minecraft minecraft;
    protected int width;
    protected int height;

    protected Screen(Component title) {
        this.title = title;
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        rebuildWidgets();
    }

    protected void init() {
    }

    protected void rebuildWidgets() {
        buttons.clear();
        init();
    }

    /**
     * Widgets go only into this one list, unlike Minecraft's Screen, which also registers each one
     * as a renderable, a child and a narratable entry.
     */
    protected <T extends Button> T addRenderableWidget(T button) {
        buttons.add(button);
        return button;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getClass().getSimpleName() + " \"" + title.getString() + "\"");
        buttons.forEach(button -> text.append(" [").append(button.getMessage().getString()).append(']'));
        return text.toString();
    }
}
