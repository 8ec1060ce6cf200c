// Stand-in for Minecraft (stubs/).
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final List<ItemStack> items = new ArrayList<>();

    /**
     * A growable list that starts empty, while Minecraft's holds a fixed 36 slots.
     */
    public List<ItemStack> getNonEquipmentItems() {
        return items;
    }
}
