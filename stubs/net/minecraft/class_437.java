// Stand-in for Minecraft (stubs/).
package net.minecraft;

import net.minecraft.client.gui.screens.Screen;

public class class_437 extends Screen {
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;

    protected class_437(class_2561 title) {
        super(title);
    }

    @Override
    protected final void init() {
        field_22787 = (class_310) minecraft;
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T button) {
        return addRenderableWidget(button);
    }

    protected void method_41843() {
        rebuildWidgets();
    }
}
