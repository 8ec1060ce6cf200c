// Stand-in for Minecraft (stubs/).
package net.minecraft.client.multiplayer.resolver;

public record ServerAddress(String getHost, int getPort) {
    /**
     * A port that is not a number throws here, while Minecraft catches that and returns an invalid
     * address.
     */
    public static ServerAddress parseString(String text) {
        int colon = text.lastIndexOf(':');
        return colon < 0 ? new ServerAddress(text, 25565)
                : new ServerAddress(text.substring(0, colon), Integer.parseInt(text.substring(colon + 1)));
    }
}
