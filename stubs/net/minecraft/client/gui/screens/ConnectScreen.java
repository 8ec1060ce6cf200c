// Stand-in for Minecraft (stubs/).
package net.minecraft.client.gui.screens;

import net.minecraft.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;

public class ConnectScreen extends class_437 {
    private ConnectScreen(String status) {
        super(class_2561.method_43470(status));
    }

    public static void startConnecting(Screen parent, Minecraft minecraft, ServerAddress address, ServerData data,
            boolean quickPlay, Object transferState) {
        // Only shows a status screen, where Minecraft also starts the server connection.
        minecraft.setScreenAndShow(new ConnectScreen("Connecting to " + data.name() + " at "
                + address.getHost() + ":" + address.getPort()));
    }
}
