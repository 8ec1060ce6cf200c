package de.privilia.bactromodv2;

import java.util.Locale;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;

/**
 * Watches the server's game messages for payments. While a payment goes through, and for five seconds after the
 * last payment message, the server's title, subtitle and action-bar announcements of it are hidden.
 */
public final class AutoPayService {

    private static final int HIDE_TICKS = 100;

    private static int hideTicks;

    private AutoPayService() {
    }

    public static void init() {
        ClientReceiveMessageEvents.GAME.register((message, overlay) -> {
            String text = message.getString().toLowerCase(Locale.ROOT);
            if (text.contains("paid") || text.contains("payment")) {
                hideTicks = HIDE_TICKS;
            }
        });
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (hideTicks > 0) {
                hideTicks--;
            }
        });
    }

    public static boolean shouldHideMessages() {
        return hideTicks > 0;
    }
}
