/*
 * Client-side Fabric entry point that wires six key bindings, a per-tick update, a HUD overlay, a
 * /bactro client command, chat hooks and tooltip lines, most of them gated by flags in
 * BactroConfig.data. The tick handler measures horizontal speed and idle time, drains key clicks,
 * toggles zoom and free look and checks equipment durability. renderHud reads the fields that tick
 * writes (speed, afkSince) to build a left and a right text column. Brigadier command nodes
 * rebuild a plain text command and hand it to command(), so both paths share one parser, and
 * settings changed there are persisted through BactroConfig.save.
 */
package de.privilia.bactromodv2;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.ChatFormatting;
import net.minecraft.client.CameraType;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.lwjgl.glfw.GLFW;

public final class BactroModV2 implements ClientModInitializer {

    /**
     * 24-hour hours and minutes used for chat timestamp lines.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    private final Minecraft client = Minecraft.getInstance();

    private KeyMapping zoomKey;
    private KeyMapping freeLookKey;
    private KeyMapping screenshotKey;
    private KeyMapping waypointKey;
    private KeyMapping hudKey;
    private KeyMapping menuKey;

    /**
     * Player X and Z from the previous tick; tick diffs against them to get the horizontal
     * distance moved per tick.
     */
    private double lastX;
    private double lastZ;
    private double speed;

    /**
     * Wall-clock millis of the last detected activity; the HUD shows the seconds elapsed since
     * then.
     */
    private long afkSince = System.currentTimeMillis();

    /**
     * Rotation and camera captured when free look starts, restored when the key is released.
     */
    private float previousYaw;
    private float previousPitch;
    private boolean freeLookActive;
    private CameraType previousCamera;
    /**
     * Tracks whether zoom is applied, so the FOV changes only on a transition of the zoom key.
     */
    private boolean zoomed;
    private int fovBeforeZoom;
    /**
     * Set for exactly one tick after the screenshot binding is pressed, so the vanilla screenshot
     * key is held down for a single tick.
     */
    private boolean cleanShotPending;

    /**
     * Ticks left before durability is checked again; a warning sets it to 100.
     */
    private int warningCooldown;

    @Override
    public void onInitializeClient() {
        // Config must be loaded before any handler below reads BactroConfig.data.
        BactroConfig.load();
        AutoPayService.init();

        // All six bindings share this category in the controls screen.
        KeyMapping.Category category = KeyMapping.Category.register(
                Identifier.fromNamespaceAndPath("bactromod_v2", "general"));

        zoomKey = key("key.bactromod_v2.zoom", GLFW.GLFW_KEY_C, category);
        freeLookKey = key("key.bactromod_v2.freelook", GLFW.GLFW_KEY_LEFT_ALT, category);
        screenshotKey = key("key.bactromod_v2.clean_screenshot", GLFW.GLFW_KEY_F10, category);
        waypointKey = key("key.bactromod_v2.waypoint", GLFW.GLFW_KEY_B, category);
        hudKey = key("key.bactromod_v2.hud", GLFW.GLFW_KEY_H, category);
        menuKey = key("key.bactromod_v2.menu", GLFW.GLFW_KEY_K, category);

        ClientTickEvents.END_CLIENT_TICK.register(this::tick);
        HudElementRegistry.addLast(
                Identifier.fromNamespaceAndPath("bactromod_v2", "main"),
                (graphics, delta) -> renderHud(graphics));

        registerCommands();

        // GAME messages carry an overlay flag; CHAT messages are always passed on as non-overlay.
        ClientReceiveMessageEvents.GAME.register(this::timestamp);
        ClientReceiveMessageEvents.CHAT.register((message, signed, sender, params, time) ->
                timestamp(message, false));

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> tooltip(stack, lines));
    }

    private KeyMapping key(String id, int code, KeyMapping.Category category) {
        return new KeyMapping(id, InputConstants.Type.KEYSYM, code, category);
    }

    /**
     * Every step after the null check may use mc.player directly, including the helpers called at
     * the end.
     */
    private void tick(Minecraft mc) {
        if (mc.player == null) {
            return;
        }

        double dx = mc.player.getX() - lastX;
        double dz = mc.player.getZ() - lastZ;
        // Distance per tick times 20 ticks per second gives blocks per second; dx 0.2 and dz 0.15
        // give 0.25 per tick, so 5.0 b/s.
        speed = Math.sqrt(dx * dx + dz * dz) * 20.0;
        lastX = mc.player.getX();
        lastZ = mc.player.getZ();

        // The 0.001 threshold keeps tiny position jitter from counting as activity; holding attack
        // or use also resets the idle timer.
        if (Math.abs(dx) > 0.001 || Math.abs(dz) > 0.001
                || mc.options.keyAttack.isDown()
                || mc.options.keyUse.isDown()) {
            afkSince = System.currentTimeMillis();
        }

        // The while loops drain every click queued since the last tick; two HUD presses in one
        // tick toggle twice and cancel out.
        while (hudKey.consumeClick()) {
            BactroConfig.data.hud = !BactroConfig.data.hud;
            BactroConfig.save();
        }

        while (menuKey.consumeClick()) {
            // The current screen is passed to the config screen, presumably as the one to return
            // to.
            mc.setScreenAndShow(new BactroConfigScreen(mc.gui.screen()));
        }

        while (waypointKey.consumeClick()) {
            setWaypoint("Waypoint");
        }

        if (cleanShotPending) {
            // Release the simulated screenshot key press again.
            mc.options.keyScreenshot.setDown(false);
            cleanShotPending = false;
        }

        // Because the release step runs before this loop, a press made here stays down until the
        // start of the next tick.
        while (screenshotKey.consumeClick()) {
            cleanShotPending = true;
            mc.options.keyScreenshot.setDown(true);
        }

        // Acts only when the key state differs from zoomed: on entering, the current FOV is saved
        // and 25 is set; on leaving, the saved value is restored.
        if (BactroConfig.data.zoom && zoomKey.isDown() != zoomed) {
            zoomed = !zoomed;
            if (zoomed) {
                fovBeforeZoom = mc.options.fov().get();
            }
            mc.options.fov().set(zoomed ? 25 : fovBeforeZoom);
        }

        updateFreeLook(mc);
        durabilityWarning(mc);
    }

    /**
     * Works on edges only: the press edge saves yaw, pitch and camera type and switches to the
     * rear third-person view; the release edge restores all three, so any rotation made while held
     * is discarded.
     */
    private void updateFreeLook(Minecraft mc) {
        boolean down = BactroConfig.data.freeLook && freeLookKey.isDown();
        if (down && !freeLookActive) {
            previousYaw = mc.player.getYRot();
            previousPitch = mc.player.getXRot();
            previousCamera = mc.options.getCameraType();
            mc.options.setCameraType(CameraType.THIRD_PERSON_BACK);
            freeLookActive = true;
        } else if (!down && freeLookActive) {
            mc.options.setCameraType(previousCamera);
            mc.player.setYRot(previousYaw);
            mc.player.setXRot(previousPitch);
            freeLookActive = false;
        }
    }

    private void durabilityWarning(Minecraft mc) {
        // Post-decrement: the check runs once the counter has dropped to zero or below, and it
        // keeps counting down while idle.
        if (warningCooldown-- > 0 || !BactroConfig.data.durabilityWarning) {
            return;
        }

        // Only the first slot at or below the threshold triggers a message and sound, then the
        // method returns.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = mc.player.getItemBySlot(slot);
            if (stack.isDamageableItem()
                    && durabilityPercent(stack) <= BactroConfig.data.durabilityWarningPercent) {
                mc.gui.hud.setOverlayMessage(
                        Component.literal("Warning: " + stack.getHoverName().getString()
                                + " " + durabilityPercent(stack) + "%").withStyle(ChatFormatting.RED),
                        false);
                mc.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.NOTE_BLOCK_PLING.value(), 1.0F));
                // 100 ticks is about five seconds at 20 ticks per second.
                warningCooldown = 100;
                return;
            }
        }
    }

    /**
     * Returns true for text that does not start with bactro, false once parsed; the prefix test is
     * on the untrimmed text, so leading spaces make it pass through, while anything such as
     * bactrox is parsed. The config is saved after every parsed command, including help.
     */
    private boolean command(String raw) {
        if (!raw.toLowerCase(Locale.ROOT).startsWith("bactro")) {
            return true;
        }

        // Limit 3 keeps spaces in the last part: "bactro waypoint my base" splits into bactro,
        // waypoint and "my base".
        String[] args = raw.trim().split("\\s+", 3);
        if (args.length == 1 || args[1].equalsIgnoreCase("help")) {
            feedback("/bactro search <item>, waypoint <name>, profile <pvp|survival|performance>, hud");
        } else if (args[1].equalsIgnoreCase("search")) {
            // A search with no argument clears the search term, which turns off the tooltip mark
            // and HUD line.
            BactroConfig.data.search = args.length > 2 ? args[2] : "";
            feedback("Inventory search: " + BactroConfig.data.search);
        } else if (args[1].equalsIgnoreCase("waypoint")) {
            setWaypoint(args.length > 2 ? args[2] : "Waypoint");
        } else if (args[1].equalsIgnoreCase("profile") && args.length > 2) {
            applyProfile(args[2]);
        } else if (args[1].equalsIgnoreCase("hud")) {
            BactroConfig.data.hud = !BactroConfig.data.hud;
            feedback("HUD: " + BactroConfig.data.hud);
        }

        BactroConfig.save();
        return false;
    }

    /**
     * Each leaf rebuilds the matching text and goes through execute, so all parsing stays in
     * command(); greedy string arguments capture the rest of the input, spaces included.
     */
    private void registerCommands() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(ClientCommands.literal("bactro")
                        .executes(context -> execute("bactro help"))
                        .then(ClientCommands.literal("help")
                                .executes(context -> execute("bactro help")))
                        .then(ClientCommands.literal("hud")
                                .executes(context -> execute("bactro hud")))
                        .then(ClientCommands.literal("search")
                                .executes(context -> execute("bactro search"))
                                .then(ClientCommands.argument("item",
                                        StringArgumentType.greedyString())
                                        .executes(context -> execute(
                                                "bactro search " + StringArgumentType.getString(context, "item")))))
                        .then(ClientCommands.literal("waypoint")
                                .executes(context -> execute("bactro waypoint"))
                                .then(ClientCommands.argument("name",
                                        StringArgumentType.greedyString())
                                        .executes(context -> execute(
                                                "bactro waypoint " + StringArgumentType.getString(context, "name")))))
                        .then(ClientCommands.literal("profile")
                                .then(ClientCommands.literal("pvp")
                                        .executes(context -> execute("bactro profile pvp")))
                                .then(ClientCommands.literal("survival")
                                        .executes(context -> execute("bactro profile survival")))
                                .then(ClientCommands.literal("performance")
                                        .executes(context -> execute("bactro profile performance"))))));
    }

    /**
     * Always reports success (1) to Brigadier; the result of command is ignored.
     */
    private int execute(String command) {
        command(command);
        return 1;
    }

    private void applyProfile(String profile) {
        BactroConfigScreen.applyProfile(profile);
        // Reports the profile read back from the config after the screen helper has applied it.
        feedback("Profile: " + BactroConfig.data.profile);
    }

    /**
     * Only one waypoint is kept; each call replaces the previous one with the player's exact
     * position and saves immediately.
     */
    private void setWaypoint(String name) {
        if (client.player == null) {
            return;
        }
        BactroConfig.Waypoint point = new BactroConfig.Waypoint();
        point.name = name;
        point.x = client.player.getX();
        point.y = client.player.getY();
        point.z = client.player.getZ();
        BactroConfig.data.waypoint = point;
        BactroConfig.save();
        feedback("Waypoint saved: " + name);
    }

    /**
     * Feedback is dropped when no player exists, so commands still change the config without a
     * chat line.
     */
    private void feedback(String text) {
        if (client.player != null) {
            client.gui.hud.getChat().addClientSystemMessage(
                    Component.literal("[BactroMod] " + text).withStyle(ChatFormatting.AQUA));
        }
    }

    private void timestamp(Component message, boolean overlay) {
        // Adds the current time as a separate client-side chat line.
        if (BactroConfig.data.chatTimestamps && !overlay && client.player != null) {
            client.gui.hud.getChat().addClientSystemMessage(
                    Component.literal("[" + LocalTime.now().format(TIME) + "]")
                            .withStyle(ChatFormatting.DARK_GRAY));
        }
    }

    private void tooltip(ItemStack stack, List<Component> lines) {
        // Case-insensitive substring match on the displayed name, the same test searchCount uses.
        if (BactroConfig.data.inventorySearch
                && !BactroConfig.data.search.isBlank()
                && stack.getHoverName().getString().toLowerCase(Locale.ROOT)
                        .contains(BactroConfig.data.search.toLowerCase(Locale.ROOT))) {
            lines.add(Component.literal("✓ Search match").withStyle(ChatFormatting.GREEN));
        }
        // Relies on the item's toString text containing shulker_box; it only adds a hint line and
        // reads no contents.
        if (BactroConfig.data.shulkerPreview && stack.getItem().toString().contains("shulker_box")) {
            lines.add(Component.literal("Shulker preview: hold Shift to inspect contents")
                    .withStyle(ChatFormatting.AQUA));
        }
    }

    /**
     * Lines appear in the order they are added; the left column is anchored 6 pixels from the
     * top-left corner, the right column is right-aligned 6 pixels from the right edge.
     */
    private void renderHud(GuiGraphicsExtractor g) {
        if (!BactroConfig.data.hud || client.player == null) {
            return;
        }

        List<String> left = new ArrayList<>();
        List<String> right = new ArrayList<>();

        if (BactroConfig.data.performanceHud) {
            left.add("FPS " + client.getFps() + " | Ping " + ping() + " ms");
        }
        if (BactroConfig.data.coordinates) {
            // %.0f rounds coordinates to whole blocks; the biome shows its key path, or ? when the
            // holder has no key.
            left.add(String.format(Locale.ROOT, "XYZ %.0f %.0f %.0f | %s | %s",
                    client.player.getX(), client.player.getY(), client.player.getZ(), direction(),
                    client.player.level().getBiome(client.player.blockPosition())
                            .unwrapKey().map(k -> k.identifier().getPath()).orElse("?")));
        }
        if (BactroConfig.data.speedometer) {
            left.add(String.format(Locale.ROOT, "Speed %.1f b/s", speed));
        }
        if (BactroConfig.data.afkTimer) {
            // Integer division truncates to whole seconds.
            left.add("AFK " + ((System.currentTimeMillis() - afkSince) / 1000L) + " s");
        }
        if (BactroConfig.data.lightLevel) {
            left.add("Light " + client.player.level().getMaxLocalRawBrightness(client.player.blockPosition()));
        }
        if (BactroConfig.data.totemCounter) {
            right.add("Totem " + count(Items.TOTEM_OF_UNDYING));
        }
        if (BactroConfig.data.armorHud) {
            // Only the four armor slots are listed, empty ones skipped, as name followed by
            // percent, such as "Iron Helmet %85".
            for (EquipmentSlot slot : new EquipmentSlot[] {
                    EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET }) {
                ItemStack s = client.player.getItemBySlot(slot);
                if (!s.isEmpty()) {
                    right.add(s.getHoverName().getString() + " %" + durabilityPercent(s));
                }
            }
        }
        if (BactroConfig.data.potionHud) {
            for (MobEffectInstance effect : client.player.getActiveEffects()) {
                right.add(effect.getEffect().value().getDisplayName().getString()
                        + " " + formatTicks(effect.getDuration()));
            }
        }
        if (BactroConfig.data.waypoints && BactroConfig.data.waypoint != null) {
            left.add(waypointLine());
        }
        if (BactroConfig.data.inventorySearch && !BactroConfig.data.search.isBlank()) {
            left.add("Search: " + BactroConfig.data.search + " (" + searchCount() + ")");
        }
        if (BactroConfig.data.soundDirection) {
            LivingEntity near = nearestEntity();
            if (near != null) {
                left.add("Sound/Entity " + relativeArrow(near.getX(), near.getZ())
                        + " " + (int) client.player.distanceTo(near) + "m");
            }
        }

        draw(g, left, 6, 6, false);
        draw(g, right, g.guiWidth() - 6, 6, true);
    }

    /**
     * Rows are 11 pixels apart; each gets a translucent black box reaching 1 pixel above and 9
     * below the text top, padded 2 pixels on each side. For right alignment x is the right edge: a
     * 50-pixel-wide line at x 314 starts at 264.
     */
    private void draw(GuiGraphicsExtractor g, List<String> lines, int x, int y, boolean alignRight) {
        for (int i = 0; i < lines.size(); i++) {
            String s = lines.get(i);
            int lineX = alignRight ? x - client.font.width(s) : x;
            g.fill(lineX - 2, y + i * 11 - 1, lineX + client.font.width(s) + 2, y + i * 11 + 9,
                    0x70000000);
            g.text(client.font, s, lineX, y + i * 11, 0xFFFFFFFF, true);
        }
    }

    private int ping() {
        // Gives 0 when there is no connection or the player has no tab-list entry.
        PlayerInfo info = client.getConnection() == null ? null :
                client.getConnection().getPlayerInfo(client.player.getUUID());
        return info == null ? 0 : info.getLatency();
    }

    private int count(Item item) {
        int n = 0;
        // Sums stack sizes over the non-equipment inventory, so several stacks of one item add up.
        for (ItemStack s : client.player.getInventory().getNonEquipmentItems()) {
            if (s.is(item)) {
                n += s.getCount();
            }
        }
        return n;
    }

    /**
     * Only called when the search term is not blank.
     */
    private int searchCount() {
        int n = 0;
        for (ItemStack s : client.player.getInventory().getNonEquipmentItems()) {
            if (s.getHoverName().getString().toLowerCase(Locale.ROOT)
                    .contains(BactroConfig.data.search.toLowerCase(Locale.ROOT))) {
                n += s.getCount();
            }
        }
        return n;
    }

    /**
     * Remaining durability as a whole percent, truncated and floored at 0; non-damageable items
     * count as 100. Max 1561 with 1411 damage leaves 150, and 15000 / 1561 gives 9.
     */
    private int durabilityPercent(ItemStack s) {
        return !s.isDamageableItem() ? 100 :
                Math.max(0, (s.getMaxDamage() - s.getDamageValue()) * 100 / s.getMaxDamage());
    }

    /**
     * Converts ticks at 20 per second to m:ss; 3700 ticks is 185 s, shown as 3:05.
     */
    private String formatTicks(int ticks) {
        int sec = ticks / 20;
        return String.format(Locale.ROOT, "%d:%02d", sec / 60, sec % 60);
    }

    private String direction() {
        // Adding 45 centres each 90-degree sector on a cardinal yaw: yaw 0 gives index 0, yaw 90
        // gives 1, yaw -100 floors to -1 and floorMod maps it to 3.
        return new String[] { "G", "B", "K", "D" }[Math.floorMod((int) Math.floor((client.player.getYRot() + 45.0F)
                / 90.0F), 4)];
    }

    private String waypointLine() {
        BactroConfig.Waypoint p = BactroConfig.data.waypoint;
        // Horizontal distance only, truncated to whole metres when printed.
        double d = Math.hypot(p.x - client.player.getX(), p.z - client.player.getZ());
        return "WP " + p.name + " " + relativeArrow(p.x, p.z) + " " + (int) d + "m";
    }

    private String relativeArrow(double x, double z) {
        // atan2 gives the angle from +X toward +Z; subtracting 90 moves it to the yaw convention
        // where 0 faces +Z, so a target straight along +Z gives 0 and one along +X gives -90.
        double target = Math.toDegrees(Math.atan2(z - client.player.getZ(), x - client.player.getX())) - 90.0;
        // Shifting by 180, wrapping with floorMod and shifting back maps the difference into -180
        // to 179; target 10 with yaw 350 gives -160, wraps to 200, then 20.
        double diff = Math.floorMod((int) (target - client.player.getYRot() + 180.0), 360) - 180;
        // Within 30 degrees either side counts as ahead; a positive difference shows the right
        // arrow, a negative one the left arrow.
        return Math.abs(diff) < 30 ? "↑" : diff > 0 ? "→" : "←";
    }

    private LivingEntity nearestEntity() {
        // The search area is the player's box grown by 20 blocks on each side, a cube rather than
        // a sphere; returns null when nothing but the player is inside.
        return client.player.level().getEntitiesOfClass(LivingEntity.class,
                        client.player.getBoundingBox().inflate(20),
                        e -> e != client.player)
                .stream().min((a, b) -> Double.compare(client.player.distanceToSqr(a),
                        client.player.distanceToSqr(b))).orElse(null);
    }
}
