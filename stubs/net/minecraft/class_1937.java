// Stand-in for Minecraft (stubs/).
package net.minecraft;

import net.minecraft.world.level.Level;

public class class_1937 extends Level {
}
