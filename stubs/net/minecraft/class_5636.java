// Stand-in for Minecraft (stubs/).
package net.minecraft;

public enum class_5636 {
    LAVA, WATER, POWDER_SNOW, NONE
}
