/*
 * Holds the v2 settings in a public static Data that other code reads and changes directly, saved
 * as pretty JSON in Fabric's config folder. load swaps in the file's contents when the file exists
 * and then always writes back, so a first run creates the file from defaults. Gson builds Data
 * through its no-argument constructor, so fields an older file lacks keep their initializers and
 * are added by that write.
 */
package de.privilia.bactromodv2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class BactroConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("bactromod_v2.json");

    /**
     * Starts as defaults, so code that reads before load sees them. load may replace the
     * reference, so a Data kept from earlier can go stale.
     */
    public static Data data = new Data();

    private BactroConfig() {
    }

    public static void load() {
        try {
            if (Files.exists(FILE)) {
                data = GSON.fromJson(Files.readString(FILE), Data.class);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Runs whether or not the file existed. It writes the defaults on a first run and fills in
        // any missing keys otherwise.
        save();
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static final class Data {
        public boolean hud = true;
        public boolean zoom = true;
        public boolean freeLook = true;
        public boolean durabilityWarning = true;
        public int durabilityWarningPercent = 10;
        public String search = "";
        /**
         * applyProfile overwrites this with the chosen profile's name.
         */
        public String profile = "custom";
        public boolean chatTimestamps = true;
        public boolean inventorySearch = true;
        public boolean shulkerPreview = true;
        public boolean performanceHud = true;
        public boolean coordinates = true;
        public boolean speedometer = true;
        public boolean afkTimer = true;
        public boolean lightLevel = true;
        public boolean totemCounter = true;
        public boolean armorHud = true;
        public boolean potionHud = true;
        public boolean waypoints = true;
        /**
         * Stays null until set. By default Gson skips null fields, so no waypoint key is written
         * until one exists.
         */
        public Waypoint waypoint;
        public boolean soundDirection = true;
    }

    public static final class Waypoint {
        public String name;
        public double x;
        public double y;
        public double z;
    }
}
