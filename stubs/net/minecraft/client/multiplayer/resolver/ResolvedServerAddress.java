// Stand-in for Minecraft (stubs/).
package net.minecraft.client.multiplayer.resolver;

import java.net.InetSocketAddress;

public interface ResolvedServerAddress {
    InetSocketAddress asInetSocketAddress();
}
