// Stand-in for Minecraft (stubs/).
package net.minecraft;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class class_1309 extends LivingEntity {
    public class_1309(Level level) {
        super(level);
    }
}
