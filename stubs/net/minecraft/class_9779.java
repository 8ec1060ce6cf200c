// Stand-in for Minecraft (stubs/).
package net.minecraft;

public class class_9779 {
}
