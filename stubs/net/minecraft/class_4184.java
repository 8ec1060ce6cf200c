// Stand-in for Minecraft (stubs/).
package net.minecraft;

public class class_4184 {
    public class_5636 submersionType = class_5636.NONE;
    public class_1297 entity;
}
