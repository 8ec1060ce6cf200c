// Stand-in for Minecraft (stubs/).
package net.minecraft;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class class_742 extends Player {
    public class_1306 mainArm = class_1306.field_6183;

    public class_742(Level level) {
        super(level);
    }

    public class_1306 method_6068() {
        return mainArm;
    }
}
