// Stand-in for Minecraft (stubs/).
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;
    public final Options options;
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public Player player;
    public Level level;
    public ClientPacketListener connection;
    public boolean loaded;
    public int fps = 60;

    protected Minecraft(Options options) {
        this.options = options;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public ClientPacketListener getConnection() {
        return connection;
    }

    public boolean isGameLoadFinished() {
        return loaded;
    }

    /**
     * Always true, unlike Minecraft's check of whether multiplayer is permitted.
     */
    public boolean allowsMultiplayer() {
        return true;
    }

    public int getFps() {
        return fps;
    }

    public void setScreenAndShow(Screen screen) {
        gui.screen = screen;
        if (screen != null) {
            screen.init(this, gui.width, gui.height);
        }
    }

    /**
     * Returns the client itself, which only prints sounds, rather than a real sound manager.
     */
    public Minecraft getSoundManager() {
        return this;
    }

    public void play(SimpleSoundInstance sound) {
        System.out.println("sound: " + sound.sound().location() + " pitch " + sound.pitch());
    }
}
