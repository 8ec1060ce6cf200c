// Stand-in for Minecraft (stubs/).
package net.minecraft;

import net.minecraft.world.item.Item;

public class class_1792 extends Item {
    public class_1792(String id) {
        super(id);
    }
}
