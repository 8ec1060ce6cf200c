// Stand-in for Minecraft (stubs/).
package net.minecraft.client;

import java.util.*;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name;
    private final InputConstants.Type type;
    private final int key;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.name = name;
        this.type = type;
        this.key = key;
        ALL.add(this);
    }

    /** The physical key went down or up: every mapping bound to it follows. */
    public static void set(InputConstants.Type type, int key, boolean down) {
        for (KeyMapping mapping : ALL) {
            if (mapping.type == type && mapping.key == key) {
                // Counts a click on each press here, which Minecraft leaves to its separate click
                // method; its set only updates the held state.
                mapping.clickCount += down && !mapping.down ? 1 : 0;
                mapping.down = down;
            }
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public String getName() {
        return name;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
