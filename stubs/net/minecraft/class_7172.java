// Stand-in for Minecraft (stubs/).
package net.minecraft;

import net.minecraft.client.OptionInstance;

public class class_7172<T> extends OptionInstance<T> {
    public class_7172(T value) {
        super(value);
    }

    public T method_41753() {
        return get();
    }
}
