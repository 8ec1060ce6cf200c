// Stand-in for Minecraft (stubs/).
package net.minecraft;

import net.minecraft.client.Options;

public class class_315 extends Options {
    private final class_7172<Integer> cloudRange = new class_7172<>(12);

    public class_7172<Integer> method_71270() {
        return cloudRange;
    }
}
