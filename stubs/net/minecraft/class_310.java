// Stand-in for Minecraft (stubs/).
package net.minecraft;

import net.minecraft.client.Minecraft;

public class class_310 extends Minecraft {
    public final class_315 field_1690;

    public class_310(class_315 options) {
        super(options);
        field_1690 = options;
    }

    public static class_310 method_1551() {
        return (class_310) getInstance();
    }

    public void method_1507(class_437 screen) {
        setScreenAndShow(screen);
    }
}
