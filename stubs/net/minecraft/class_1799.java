// Stand-in for Minecraft (stubs/).
package net.minecraft;

import net.minecraft.world.item.*;

public class class_1799 extends ItemStack {
    public class_1799(Item item, int count) {
        super(item, count);
    }

    public boolean method_31574(class_1792 item) {
        return is(item);
    }

    public boolean method_7960() {
        return isEmpty();
    }
}
