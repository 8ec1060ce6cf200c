// Stand-in for the game's main class (stubs/): builds the client, runs the mod's entrypoints as the loader would, then
// plays standard input, one player action or server event a line, and prints what the player would see.
package net.minecraft.client.main;

import java.io.*;
import java.time.Instant;
import java.util.*;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.brigadier.CommandDispatcher;
import com.terraformersmc.modmenu.api.ModMenuApi;
import host.StatusServer;
import lenscap.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;

public final class Main {
    private final class_310 client = new class_310(new class_315());
    private final CommandDispatcher<Object> commands = new CommandDispatcher<>();
    private final class_759 heldItems = new class_759();
    private final class_758 fog = new class_758();
    private final class_4184 camera = new class_4184();
    private ModMenuApi modMenu;
    private class_742 player;
    private StatusServer server;
    private boolean inPortal;
    private boolean inWall;
    private boolean screenshotDown;

    /**
     * Ignores args, unlike the game's real main class, which reads its launch options from them.
     */
    public static void main(String[] args) throws Exception {
        new Main().run();
    }

    private void run() throws Exception {
        FabricLoader loader = FabricLoader.getInstance();
        for (ModInitializer entrypoint : loader.getEntrypoints("main", ModInitializer.class)) {
            entrypoint.onInitialize();
        }
        for (ClientModInitializer entrypoint : loader.getEntrypoints("client", ClientModInitializer.class)) {
            entrypoint.onInitializeClient();
        }
        modMenu = loader.getEntrypoints("modmenu", ModMenuApi.class).get(0);
        for (LenscapEntrypoint entrypoint : loader.getEntrypoints("lenscap", LenscapEntrypoint.class)) {
            entrypoint.onInitializeLenscap();
        }
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(commands, null));
        client.loaded = true;
        client.method_1507(new TitleScreen());
        System.out.println("ready");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String shown = "";
        for (String line; (line = input.readLine()) != null; ) {
            try {
                play(line.trim());
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            String screen = String.valueOf(client.gui.screen());
            if (!screen.equals(shown)) {
                System.out.println("screen: " + screen);
                shown = screen;
            }
        }
        System.exit(0);
    }

    private void play(String line) throws Exception {
        String[] words = line.split("\\s+");
        String rest = line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "";
        switch (words[0]) {
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    tick();
                    Thread.sleep(50);
                }
            }
            case "press", "release" -> key(words[1], words[0].equals("press"));
            case "chat" -> {
                client.gui.hud.getChat().addClientSystemMessage(Component.literal(rest));
                ClientReceiveMessageEvents.CHAT.listeners.forEach(l -> l.onReceiveChatMessage(Component.literal(rest), null, null, null, Instant.now()));
            }
            case "game" -> {
                client.gui.hud.getChat().addClientSystemMessage(Component.literal(rest));
                ClientReceiveMessageEvents.GAME.listeners.forEach(l -> l.onReceiveGameMessage(Component.literal(rest), false));
            }
            case "title" -> client.connection.setTitleText(new ClientboundSetTitleTextPacket(Component.literal(rest)));
            case "subtitle" -> client.connection.setSubtitleText(new ClientboundSetSubtitleTextPacket(Component.literal(rest)));
            case "actionbar" -> client.connection.setActionBarText(new ClientboundSetActionBarTextPacket(Component.literal(rest)));
            case "join" -> join(words.length > 1 ? Integer.parseInt(words[1]) : 0);
            case "move" -> player.setPos(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
            case "give" -> give(words);
            case "effect" -> player.getActiveEffects().add(new MobEffectInstance(
                    new Holder<>(MobEffect.of(words[1]), null), Integer.parseInt(words[2]) * 20));
            case "entity" -> {
                class_1309 entity = new class_1309(client.level);
                entity.setPos(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                client.level.entities.add(entity);
            }
            case "in" -> {
                camera.submersionType = switch (words[1]) {
                    case "lava" -> class_5636.LAVA;
                    case "water" -> class_5636.WATER;
                    case "powder_snow" -> class_5636.POWDER_SNOW;
                    default -> class_5636.NONE;
                };
                inPortal = words[1].equals("portal");
                inWall = words[1].equals("wall");
                player.autoSpinAttack = words[1].equals("riptide");
            }
            case "fov" -> client.options.fov().set(Integer.parseInt(words[1]));
            case "light" -> client.level.light = Integer.parseInt(words[1]);
            case "biome" -> client.level.biome = words[1];
            case "screen" -> {
                Screen current = client.gui.screen();
                client.method_1507(switch (words[1]) {
                    case "title" -> new TitleScreen();
                    case "accessibility" -> new class_4189((class_437) current, client.field_1690);
                    case "modmenu" -> modMenu.getModConfigScreenFactory().create((class_437) current);
                    default -> null;
                });
            }
            case "click" -> {
                for (Button button : List.copyOf(client.gui.screen().buttons)) {
                    if (button.getMessage().getString().startsWith(rest)) {
                        button.onPress();
                        return;
                    }
                }
                System.out.println("no button " + rest);
            }
            case "tooltip" -> {
                class_1799 stack = new class_1799(Item.of(words[1]), 1);
                List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
                ItemTooltipCallback.EVENT.listeners.forEach(l -> l.getTooltip(stack, null, null, lines));
                lines.forEach(l -> System.out.println("tooltip: " + l));
            }
            case "frame" -> frame();
            case "server" -> {
                if (words[1].equals("up")) {
                    server = new StatusServer(25565);
                } else {
                    server.close();
                }
            }
            default -> {
                if (line.startsWith("/")) {
                    commands.execute(line.substring(1), null);
                } else if (!line.isEmpty()) {
                    System.out.println("unknown input: " + line);
                }
            }
        }
    }

    private void key(String name, boolean down) {
        String upper = name.toUpperCase(Locale.ROOT);
        if (upper.startsWith("MOUSE")) {
            KeyMapping.set(InputConstants.Type.MOUSE, Integer.parseInt(upper.substring(5)) - 1, down);
        } else {
            int code = switch (upper) {
                case "LEFT_ALT" -> 342;
                default -> upper.startsWith("F") && upper.length() > 1 ? 289 + Integer.parseInt(upper.substring(1)) : upper.charAt(0);
            };
            KeyMapping.set(InputConstants.Type.KEYSYM, code, down);
        }
    }

    /**
     * Fires only END_CLIENT_TICK listeners, while the game's tick also fires START_CLIENT_TICK
     * listeners and advances the world.
     */
    private void tick() {
        if (client.options.keyScreenshot.isDown() && !screenshotDown) {
            System.out.println("screenshot saved");
        }
        screenshotDown = client.options.keyScreenshot.isDown();
        if (player != null) {
            player.getActiveEffects().removeIf(effect -> !effect.tick());
        }
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
    }

    private void join(int latency) {
        client.level = new class_638();
        player = new class_742(client.level);
        client.player = player;
        client.level.entities.add(player);
        camera.entity = player;
        client.connection = new ClientPacketListener(client);
        client.connection.players.put(player.getUUID(), new PlayerInfo(latency));
        client.method_1507(null);
    }

    private void give(String[] words) {
        class_1799 stack = new class_1799(Item.of(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1);
        if (words.length > 4) {
            String[] wear = words[4].split("/");
            stack.damage = Integer.parseInt(wear[0]);
            stack.maxDamage = Integer.parseInt(wear[1]);
        }
        if (words[1].equals("inventory")) {
            player.getInventory().getNonEquipmentItems().add(stack);
        } else {
            player.setItemSlot(EquipmentSlot.valueOf(words[1].toUpperCase(Locale.ROOT)), stack);
        }
    }

    private void frame() {
        HudElementRegistry.ELEMENTS.values().forEach(element -> element.render(new GuiGraphicsExtractor(client.gui.width), null));
        class_11659 queue = new class_11659();
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = (class_1799) player.getItemBySlot(hand == class_1268.field_5808 ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
            if (!stack.isEmpty()) {
                heldItems.method_3228(player, 0.0F, 0.0F, hand, 0.0F, stack, 0.0F, new class_4587(), queue, 15728880);
            }
        }
        fog.method_3211(camera, 12, new class_9779(), 192.0F, (class_638) client.level);
        System.out.println("fog: " + fog.lastFog);
        System.out.println("night vision: " + GameRenderer.nightVisionScale(player, 0.0F));
        List<String> overlays = new ArrayList<>();
        if (inPortal && !ScreenEffects.isSuppressed(ScreenEffect.PORTAL)) {
            overlays.add("portal");
        }
        if (camera.submersionType == class_5636.WATER && !ScreenEffects.isSuppressed(ScreenEffect.UNDERWATER)) {
            overlays.add("underwater");
        }
        if (inWall && !ScreenEffects.isSuppressed(ScreenEffect.IN_WALL)) {
            overlays.add("in wall");
        }
        System.out.println("overlays: " + overlays);
        System.out.println("camera: " + client.options.getCameraType() + ", fov " + client.options.fov().get());
    }
}
