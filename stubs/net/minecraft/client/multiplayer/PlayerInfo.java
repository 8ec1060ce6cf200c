// Stand-in for Minecraft (stubs/).
package net.minecraft.client.multiplayer;

public record PlayerInfo(int getLatency) {
}
