// Stand-in for Minecraft (stubs/).
package net.minecraft;

public enum ChatFormatting {
    GREEN, AQUA, RED, DARK_GRAY
}
