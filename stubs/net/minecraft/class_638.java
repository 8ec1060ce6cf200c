// Stand-in for Minecraft (stubs/).
package net.minecraft;

public class class_638 extends class_1937 {
}
