// Stand-in for Minecraft (stubs/).
package net.minecraft;

import net.minecraft.client.gui.components.Button;

public class class_4185 extends Button {
    private class_4185(class_2561 message, class_4241 onPress) {
        super(message, button -> onPress.onPress((class_4185) button));
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(new class_4185(message, onPress));
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 extends Button.Builder {
        private class_7840(class_4185 button) {
            super(button);
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            bounds(x, y, width, height);
            return this;
        }

        public class_4185 method_46431() {
            return (class_4185) build();
        }
    }
}
