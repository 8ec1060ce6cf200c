// Stand-in for Minecraft (stubs/).
package net.minecraft;

import net.minecraft.world.item.*;

public class class_1802 extends Items {
    public static final class_1792 field_8255 = (class_1792) Item.of("shield");
}
