// Stand-in for Minecraft (stubs/).
package net.minecraft;

public enum class_811 {
    field_4320, field_4321, field_4322;

    public boolean method_29998() {
        return this == field_4321 || this == field_4322;
    }
}
