// Stand-in for Minecraft (stubs/).
package net.minecraft.client.gui.screens;

import net.minecraft.*;

public class TitleScreen extends class_437 {
    public TitleScreen() {
        super(class_2561.method_43470("Minecraft"));
    }
}
