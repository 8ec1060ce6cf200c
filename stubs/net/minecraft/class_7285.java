// Stand-in for Minecraft (stubs/).
package net.minecraft;

public class class_7285 {
    public float field_60582;
    public float field_60583;
    public float field_60584;
    public float field_60585;
    public float field_60099;
    public float field_60100;

    @Override
    public String toString() {
        return "environment " + field_60582 + ".." + field_60583 + ", render distance " + field_60584 + ".." + field_60585
                + ", sky " + field_60099 + ", clouds " + field_60100;
    }
}
