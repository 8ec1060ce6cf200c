// Stand-in for Fabric API (stubs/).
package net.fabricmc.fabric.api.client.message.v1;

import java.time.Instant;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.Component;

public final class ClientReceiveMessageEvents {
    /**
     * Only stores listeners; Fabric calls them for each message the client receives.
     */
    public static final Event<Game> GAME = new Event<>();
    public static final Event<Chat> CHAT = new Event<>();

    public interface Game {
        void onReceiveGameMessage(Component message, boolean overlay);
    }

    public interface Chat {
        void onReceiveChatMessage(Component message, Object signedMessage, Object sender, Object params, Instant receptionTimestamp);
    }
}
