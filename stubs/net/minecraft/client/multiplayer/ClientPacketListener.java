// Stand-in for Minecraft (stubs/).
package net.minecraft.client.multiplayer;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.*;

public class ClientPacketListener {
    public final Map<UUID, PlayerInfo> players = new HashMap<>();
    private final Minecraft minecraft;

    public ClientPacketListener(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public PlayerInfo getPlayerInfo(UUID id) {
        return players.get(id);
    }

    /**
     * Sets the title directly, without the check Minecraft's handler makes that the packet runs on
     * the client thread; the other two setters do the same.
     */
    public void setTitleText(ClientboundSetTitleTextPacket packet) {
        minecraft.gui.hud.setTitle(packet.text());
    }

    public void setSubtitleText(ClientboundSetSubtitleTextPacket packet) {
        minecraft.gui.hud.setSubtitle(packet.text());
    }

    public void setActionBarText(ClientboundSetActionBarTextPacket packet) {
        minecraft.gui.hud.setOverlayMessage(packet.text(), false);
    }
}
