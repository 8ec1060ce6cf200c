// Stand-in for Minecraft (stubs/).
package net.minecraft.world.effect;

import java.util.*;

import net.minecraft.network.chat.Component;

public final class MobEffect {
    private static final Map<String, MobEffect> BY_NAME = new HashMap<>();
    private final String name;

    private MobEffect(String name) {
        this.name = name;
    }

    public static MobEffect of(String name) {
        return BY_NAME.computeIfAbsent(name, MobEffect::new);
    }

    /**
     * Builds the name from the id, while Minecraft translates a description key.
     */
    public Component getDisplayName() {
        return Component.literal(Character.toUpperCase(name.charAt(0)) + name.substring(1).replace('_', ' '));
    }
}
