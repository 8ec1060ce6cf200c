// Stand-in for Minecraft (stubs/).
package net.minecraft.client.multiplayer.resolver;

import java.net.*;
import java.util.Optional;

public final class ServerNameResolver {
    public static final ServerNameResolver DEFAULT = new ServerNameResolver();

    /**
     * A plain host lookup only; Minecraft first looks for a DNS SRV record.
     */
    public Optional<ResolvedServerAddress> resolveAddress(ServerAddress address) {
        try {
            InetSocketAddress resolved = new InetSocketAddress(InetAddress.getByName(address.getHost()), address.getPort());
            return Optional.of(() -> resolved);
        } catch (UnknownHostException e) {
            return Optional.empty();
        }
    }
}
