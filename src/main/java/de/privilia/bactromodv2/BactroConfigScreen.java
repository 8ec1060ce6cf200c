/*
 * Shows a toggle for each primitive boolean field of BactroConfig.Data, found by reflection, and
 * one button per preset profile. All of them edit BactroConfig.data in place. Clicks call
 * rebuildWidgets so the labels show current values. Nothing reaches disk until Done calls
 * BactroConfig.save and returns to the parent screen.
 */
package de.privilia.bactromodv2;

import java.lang.reflect.Field;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class BactroConfigScreen extends Screen {

    /**
     * Only these three get buttons. Any other name given to applyProfile, like "performance",
     * turns off every flag it sets except performanceHud.
     */
    private static final String[] PROFILES = { "pvp", "survival", "performance" };

    private final Screen parent;

    public BactroConfigScreen(Screen parent) {
        super(Component.literal("BactroMod"));
        this.parent = parent;
    }

    // pvp shows the fight HUD, survival the world HUD, performance only FPS and ping.
    public static void applyProfile(String profile) {
        // Overwrites every flag listed below, so a profile discards earlier manual toggles of
        // them. hud, zoom, freeLook, durabilityWarningPercent, search and waypoint are left
        // unchanged.
        BactroConfig.Data d = BactroConfig.data;
        d.profile = profile;
        boolean pvp = profile.equals("pvp");
        boolean survival = profile.equals("survival");
        d.performanceHud = true;
        d.totemCounter = pvp;
        d.potionHud = pvp;
        d.soundDirection = pvp;
        // armorHud and durabilityWarning are the only flags that both pvp and survival turn on.
        d.armorHud = pvp || survival;
        d.durabilityWarning = pvp || survival;
        d.coordinates = survival;
        d.speedometer = survival;
        d.afkTimer = survival;
        d.lightLevel = survival;
        d.waypoints = survival;
        d.inventorySearch = survival;
        d.shulkerPreview = survival;
        d.chatTimestamps = survival;
    }

    @Override
    protected void init() {
        int y = 20;
        for (Field field : BactroConfig.Data.class.getFields()) {
            // The int percent, the strings and the waypoint get no button.
            if (field.getType() == boolean.class) {
                // on is captured per button and the click writes !on. The rebuild after that click
                // reads the field again.
                boolean on = field(field, null);
                button(field.getName() + ": " + (on ? "ON" : "OFF"), y, () -> field(field, !on));
                y += 22;
            }
        }
        for (String profile : PROFILES) {
            button("Profile: " + profile, y, () -> {
                applyProfile(profile);
                // applyProfile doesn't rebuild anything itself, so this call refreshes the toggle
                // labels.
                rebuildWidgets();
            });
            y += 22;
        }
        button("Done", y, () -> {
            BactroConfig.save();
            minecraft.setScreenAndShow(parent);
        });
    }

    private void button(String label, int y, Runnable action) {
        addRenderableWidget(Button.builder(Component.literal(label), button -> action.run())
                .bounds(width / 2 - 100, y, 200, 20).build());
    }

    /**
     * A null value means read. A write calls rebuildWidgets and returns the value just written.
     */
    private boolean field(Field field, Boolean value) {
        try {
            if (value == null) {
                return field.getBoolean(BactroConfig.data);
            }
            field.setBoolean(BactroConfig.data, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        rebuildWidgets();
        return value;
    }
}
