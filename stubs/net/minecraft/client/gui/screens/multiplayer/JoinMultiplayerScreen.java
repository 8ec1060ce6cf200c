// Stand-in for Minecraft (stubs/).
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.*;
import net.minecraft.client.gui.screens.Screen;

public class JoinMultiplayerScreen extends class_437 {
    public final Screen parent;

    public JoinMultiplayerScreen(Screen parent) {
        super(class_2561.method_43470("Play Multiplayer"));
        this.parent = parent;
    }
}
