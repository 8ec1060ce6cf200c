// Stand-in for Minecraft (stubs/).
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class Gui {
    public final int width = 427;
    public final int height = 240;
    public final Hud hud = new Hud();
    public Screen screen;
    public Object overlay;

    public Screen screen() {
        return screen;
    }

    public Object overlay() {
        return overlay;
    }

    public static class Hud {
        private final Chat chat = new Chat();

        /**
         * Only prints the message, where Minecraft shows it above the hotbar.
         */
        public void setOverlayMessage(Component message, boolean animate) {
            System.out.println("action bar: " + message);
        }

        public void setTitle(Component title) {
            System.out.println("title: " + title);
        }

        public void setSubtitle(Component subtitle) {
            System.out.println("subtitle: " + subtitle);
        }

        public Chat getChat() {
            return chat;
        }
    }

    public static class Chat {
        public void addClientSystemMessage(Component message) {
            System.out.println("chat: " + message);
        }
    }
}
