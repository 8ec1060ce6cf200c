/*
 * Keeps one ConfigData in memory, backed by a pretty-printed JSON file in Fabric's config folder.
 * get reads the file on first use, and later calls return the cached object. save replaces that
 * cached object before writing, so a later get returns what was saved.
 */
package de.privilia.bactromod.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class Config {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Resolved when the class initializes, so FabricLoader must be available the first time
     * anything touches Config.
     */
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("bactromod.json");
    private static ConfigData data;

    private Config() {
    }

    public static ConfigData get() {
        return data != null ? data : load();
    }

    // Reads the file, creating it with the defaults when it is absent.
    public static ConfigData load() {
        try {
            if (Files.exists(FILE)) {
                data = GSON.fromJson(Files.readString(FILE), ConfigData.class);
            } else {
                // save stores the new defaults in data, so the return below gives them rather than
                // null.
                save(new ConfigData());
            }
            return data;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save(ConfigData config) {
        data = config;
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
