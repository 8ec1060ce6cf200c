// Stand-in for Fabric Loader (stubs/).
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;

import com.google.gson.*;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    /**
     * Reads only the single fabric.mod.json on the classpath, whereas Fabric Loader gathers
     * entrypoints from every loaded mod.
     */
    private final JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
            FabricLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
            .getAsJsonObject().getAsJsonObject("entrypoints");

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of(System.getProperty("fabric.configDir", "config"));
    }

    /** An entry is a class to instantiate, or "Class::method", a static method behind the entrypoint's interface. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> found = new ArrayList<>();
        // A key absent from the file throws here, where Fabric returns an empty list.
        for (JsonElement entry : entrypoints.getAsJsonArray(key)) {
            System.out.println("entrypoint " + key + ": " + entry.getAsString());
            String[] parts = entry.getAsString().split("::");
            Class<?> owner = Class.forName(parts[0], true, type.getClassLoader());
            if (parts.length == 1) {
                found.add(type.cast(owner.getConstructor().newInstance()));
            } else {
                found.add(type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                        (proxy, method, args) -> owner.getMethod(parts[1]).invoke(null))));
            }
        }
        return found;
    }
}
