/*
 * Starts host.Main in a separate JVM for each run call, with the temp folder as working directory.
 * It feeds script lines to the process's input and checks the combined output for fragments.
 * Config files written under that folder survive between runs of one test, which is how restarts
 * are simulated. Tests that change settings first run a session that clicks through a settings
 * screen, then start a new session to see the effect.
 */
package de.privilia.bactromod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the mod through the example host's start, on the lines a player would type. */
class BactroModTest {
    /**
     * JUnit gives each test method a new folder, so config written in one test never reaches
     * another.
     */
    @TempDir
    Path dir;

    private String run(String... lines) throws Exception {
        // target/classpath.txt must already exist and hold a classpath-separated list, which is
        // appended after target/classes.
        String classPath = Path.of("target/classes").toAbsolutePath() + File.pathSeparator
                + Files.readString(Path.of("target/classpath.txt")).trim();
        // jdk.net.hosts.file makes the child JVM resolve host names from stubs/hosts instead of
        // the system resolver.
        Process host = new ProcessBuilder("java", "-Djdk.net.hosts.file=" + Path.of("stubs/hosts").toAbsolutePath(),
                "-cp", classPath, "host.Main").directory(dir.toFile()).redirectErrorStream(true).start();
        // Closing the stream signals end of input to the host. The joined script has no trailing
        // newline.
        try (var in = host.getOutputStream()) {
            in.write(String.join("\n", lines).getBytes());
        }
        // Reads until the child closes its output. The exit code isn't read, so a failure shows up
        // only as missing fragments.
        return new String(host.getInputStream().readAllBytes());
    }

    /**
     * Each fragment is checked on its own, so their order isn't asserted. The failure message
     * includes the whole output.
     */
    private static void has(String out, String... parts) {
        for (String part : parts) {
            assertTrue(out.contains(part), () -> "missing \"" + part + "\" in:\n" + out);
        }
    }

    @Test
    void startRunsBothInitializersAndWritesConfigs() throws Exception {
        has(run("join", "frame"), "Initializing BactroMod", "entrypoint client: de.privilia.bactromodv2.BactroModV2", "activates at", "ready");
        assertTrue(Files.exists(dir.resolve("config/bactromod.json")) && Files.exists(dir.resolve("config/bactromod_v2.json")));
    }

    @Test
    void settingsFromAccessibilityAndModMenuAreKeptAcrossRestart() throws Exception {
        // The accessibility screen arrives as CustomAccessibilityOptionsScreen. From there the
        // clicks turn nightVision off and move shieldOffset from 0 to 10.
        String out = run("screen accessibility", "click BactroMod", "click nightVision", "click shieldOffset", "click Done");
        // "[nightVision: OFF] [Done]" expects nightVision as the last field before Done, so it
        // depends on the order getFields reports.
        has(out, "CustomAccessibilityOptionsScreen", "[nightVision: OFF] [Done]", "[shieldOffset: 10]");
        // A new process reads bactromod.json, which shows that Done saved both changes.
        has(run("screen modmenu"), "[shieldOffset: 10]", "[nightVision: OFF]");
        // From 10, five clicks give 20, 30, 40 and 50. The fifth would make 60, above max 50, so
        // it wraps to -50.
        has(run("screen modmenu", "click shieldOffset", "click shieldOffset", "click shieldOffset", "click shieldOffset", "click shieldOffset"),
                "[shieldOffset: 50]", "[shieldOffset: -50]");
    }

    @Test
    void shieldIsLoweredAndRiptideSpinIsSkipped() throws Exception {
        String game = "join\ngive offhand shield\nin riptide\nframe";
        has(run(game), "held minecraft:shield field_4321 pos (-0.16, 0.28, -0.42) rot (-0, -65, 85)");
        // One click each moves shieldOffset to 10 and turns fixShieldRiptideTrident on. Done saves
        // both for the next run.
        run("screen modmenu", "click shieldOffset", "click fixShield", "click Done");
        has(run(game + "\nin air\nframe"), "field_4321 pos (0.00, 0.10, 0.00) rot (-0, 0, -0)", "field_4321 pos (-0.56, -0.42, -0.72)");
    }

    @Test
    void fogOverlaysAndNightVisionFollowTheConfig() throws Exception {
        String game = "join\neffect night_vision 30\nin lava\nframe\nin portal\nframe\nin water\nframe\nin air\nframe";
        has(run(game), "fog: environment 0.25..1.0", "night vision: 1.0", "overlays: [portal]", "fog: environment -8.0..96.0");
        // After these four toggles, the next run expects no portal overlay and night vision at
        // 0.0. Water fog stays as it was.
        run("screen modmenu", "click lavaFog", "click atmosphericFog", "click portalOverlay", "click nightVision", "click Done");
        String out = run(game);
        has(out, "environment 3.4028235E38..3.4028235E38, render distance 3.4028235E38..3.4028235E38, sky 3.4028235E38",
                "render distance 3.4028235E38..3.4028235E38, sky 384.0, clouds 192.0", "fog: environment -8.0..96.0", "night vision: 0.0", "overlays: [underwater]");
        assertFalse(out.contains("[portal]"));
    }

    @Test
    void autoJoinRetriesAfterFiveSecondsAndConnects() throws Exception {
        // ConnectScreen must first appear after the first "camera:" line, which comes only once
        // the status server is up.
        String out = run("tick 20", "server up", "tick 20", "frame", "tick 90");
        assertTrue(out.indexOf("ConnectScreen") > out.indexOf("camera:"), out);
        has(out, "Connecting to Target Server at mc-server.example:25565");
    }

    @Test
    void keysHudAndCommands() throws Exception {
        String out = run("join 30", "give inventory totem_of_undying 2", "give head diamond_helmet 1 300/363", "effect speed 10",
                "entity 3 0 4", "move 10 64 -5", "/bactro search diamond",
                "press B", "tick", "frame", "release B", "/bactro waypoint home", "tick", "fov 90", "press C", "tick", "frame", "release C", "press LEFT_ALT", "tick", "frame",
                "release LEFT_ALT", "press F10", "tick", "release F10", "tick", "press H", "tick", "release H", "frame",
                "/bactro hud", "/bactro", "/bactro nonsense", "press K", "tick", "release K", "/bactro profile pvp", "/bactro profile survival");
        has(out, "Profile: pvp", "Profile: survival", "Waypoint saved: Waypoint", "Waypoint saved: home", "hud 6,6: FPS 60 | Ping 30 ms",
                "XYZ 10 64 -5", "Speed 223.6 b/s", "Totem 2", "Diamond Helmet %17", "Speed 0:09", "WP home", "Search: diamond",
                "camera: FIRST_PERSON, fov 25", "camera: THIRD_PERSON_BACK, fov 90", "screenshot saved",
                "HUD: true", "/bactro search <item>", "Unknown or incomplete command", "BactroConfigScreen \"BactroMod\"");
        // A new session still shows the search term and waypoint, so both were written to
        // bactromod_v2.json.
        has(run("join", "frame"), "Search: diamond", "WP home");
    }

    @Test
    void chatTooltipsDurabilityAndHiddenTitles() throws Exception {
        // The payment message starts AutoPayService's 100-tick hide window. "tick 101" outlasts
        // it, so the subtitle after it is shown while the earlier "Big" title is not hidden.
        String out = run("join", "/bactro profile survival", "/bactro search sword", "chat hello", "tooltip diamond_sword",
                "tooltip shulker_box", "give mainhand diamond_sword 1 1550/1561", "tick", "title Big",
                "game You paid 100 coins", "title Hidden", "actionbar Hidden", "tick 101", "subtitle Shown");
        has(out, "chat: [dark_gray] [", "tooltip: [green] ✓ Search match", "Shulker preview", "Warning: Diamond Sword 0%",
                "sound: minecraft:block.note_block.pling", "title: Big", "subtitle: Shown");
        // Both suppressed announcements contain "Hidden", so one check covers the title and the
        // action bar.
        assertFalse(out.contains("Hidden"));
    }
}
