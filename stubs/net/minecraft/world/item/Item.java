// Stand-in for Minecraft (stubs/).
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.class_1792;

public class Item {
    private static final Map<String, Item> BY_ID = new HashMap<>();
    private final String id;

    protected Item(String id) {
        this.id = id;
    }

    public static Item of(String id) {
        return BY_ID.computeIfAbsent(id, class_1792::new);
    }

    /**
     * Title-cases the id into a String, while Minecraft returns a translated Component.
     */
    public String getName() {
        StringBuilder name = new StringBuilder();
        for (String word : id.split("_")) {
            name.append(name.isEmpty() ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }

    @Override
    public String toString() {
        return "minecraft:" + id;
    }
}
