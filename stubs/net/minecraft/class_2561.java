// Stand-in for Minecraft (stubs/).
package net.minecraft;

import net.minecraft.network.chat.Component;

public class class_2561 extends Component {
    protected class_2561(String text) {
        super(text);
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }
}
