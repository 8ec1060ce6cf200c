// Stand-in for Minecraft (stubs/).
package net.minecraft;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class class_1297 extends Entity {
    public class_1297(Level level) {
        super(level);
    }

    public int method_5628() {
        return id;
    }

    public class_1937 method_73183() {
        return (class_1937) level;
    }
}
