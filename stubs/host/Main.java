// Stand-in for Fabric Loader's launcher (stubs/): applies the mixins that fabric.mod.json names, then starts the game
// with the game's and the mod's classes loaded through Mixin's transformer.
package host;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public final class Main extends ClassLoader {
    static Main loader;
    private final String root = Main.class.getProtectionDomain().getCodeSource().getLocation().toString();

    private Main(ClassLoader parent) {
        super(parent);
    }

    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        MixinExtrasBootstrap.init();
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only plain string entries work here. Fabric Loader also accepts objects naming a config
        // and an environment.
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        loader = new Main(Main.class.getClassLoader());
        Thread.currentThread().setContextClassLoader(loader);
        Class.forName("net.minecraft.client.main.Main", true, loader).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            URL url = name.startsWith("host.") ? null : getParent().getResource(name.replace('.', '/') + ".class");
            if (url == null || !url.toString().startsWith(root)) {
                return super.loadClass(name, resolve);
            }
            try (InputStream in = url.openStream()) {
                byte[] bytes = MixinService.transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
