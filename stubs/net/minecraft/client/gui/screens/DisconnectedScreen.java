// Stand-in for Minecraft (stubs/).
package net.minecraft.client.gui.screens;

import net.minecraft.*;

public class DisconnectedScreen extends class_437 {
    public DisconnectedScreen(String reason) {
        super(class_2561.method_43470(reason));
    }
}
