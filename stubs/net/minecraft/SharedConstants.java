// Stand-in for Minecraft (stubs/).
package net.minecraft;

public final class SharedConstants {
    public static int getProtocolVersion() {
        return 773;
    }
}
