// Stand-in for Minecraft (stubs/).
package net.minecraft.world.entity.player;

import net.minecraft.class_1309;
import net.minecraft.world.level.Level;

public class Player extends class_1309 {
    private final Inventory inventory = new Inventory();

    public Player(Level level) {
        super(level);
    }

    public Inventory getInventory() {
        return inventory;
    }
}
