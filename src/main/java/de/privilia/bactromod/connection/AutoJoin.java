/*
 * Registers a per-tick client hook that, once a fixed activation instant has passed and the client
 * sits idle on the title, multiplayer or disconnected screen, checks whether one fixed server
 * answers a status ping and connects when it does. The ping runs asynchronously in a
 * CompletableFuture that later ticks poll, so the client thread never waits on the network. Static
 * fields carry state between ticks: whether a world was loaded, whether a connection was started,
 * the pending probe and the earliest System.nanoTime value for the next attempt.
 */
package de.privilia.bactromod.connection;

import de.privilia.bactromod.BactroMod;

import java.time.Instant;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.SharedConstants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ResolvedServerAddress;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.client.multiplayer.resolver.ServerNameResolver;

public final class AutoJoin {
	private static final String HOST = "mc-server.example";
	private static final Instant ENABLE_AT = Instant.parse("2026-09-06T05:30:00Z");
	/**
	 * Five seconds in nanoseconds, added to System.nanoTime readings to space attempts apart.
	 */
	private static final long RETRY_NANOS = 5_000_000_000L;
	private static CompletableFuture<Boolean> probe;
	private static long nextAttempt;
	private static boolean wasInWorld;
	private static boolean connecting;

	private AutoJoin() {
	}

	public static void init() {
		ClientTickEvents.END_CLIENT_TICK.register(AutoJoin::tick);
		BactroMod.LOGGER.info("Automatic connection to {} activates at {}", HOST, ENABLE_AT);
	}

	private static void tick(Minecraft client) {
		long now = System.nanoTime();
		// While in a world all pending state is cleared, so a probe result that arrives after
		// joining is discarded.
		if (client.level != null) {
			wasInWorld = true;
			connecting = false;
			probe = null;
			return;
		}
		// Leaving a world waits one retry interval before the first probe.
		if (wasInWorld) {
			wasInWorld = false;
			nextAttempt = now + RETRY_NANOS;
		}
		if (Instant.now().isBefore(ENABLE_AT)) {
			return;
		}
		Screen screen = client.gui.screen();
		boolean menu = screen instanceof TitleScreen
				|| screen instanceof JoinMultiplayerScreen
				|| screen instanceof DisconnectedScreen;
		// Acts only when no connection, overlay or loading is in progress and multiplayer is
		// allowed.
		if (!menu || client.getConnection() != null || client.gui.overlay() != null || !client.isGameLoadFinished() || !client.allowsMultiplayer()) {
			return;
		}
		// Returning to a menu after a connection attempt delays the next try
		if (connecting) {
			connecting = false;
			nextAttempt = now + RETRY_NANOS;
		}
		if (now < nextAttempt) {
			return;
		}
		if (probe == null) {
			int protocol = SharedConstants.getProtocolVersion();
			probe = CompletableFuture.supplyAsync(() -> {
				try {
					ServerAddress address = ServerAddress.parseString(HOST);
					Optional<ResolvedServerAddress> resolved = ServerNameResolver.DEFAULT.resolveAddress(address);
					return resolved.isPresent() && StatusProbe.ping(resolved.get().asInetSocketAddress(), HOST, address.getPort(), protocol);
				} catch (Exception e) {
					return false;
				}
			}).completeOnTimeout(false, 8, TimeUnit.SECONDS).exceptionally(error -> false);
			return;
		}
		if (!probe.isDone()) {
			return;
		}
		boolean reachable = probe.getNow(false);
		probe = null;
		// Success and failure both push the next attempt five seconds out.
		nextAttempt = now + RETRY_NANOS;
		if (!reachable) {
			return;
		}
		// Setting this makes a later return to a menu delay the next try.
		connecting = true;
		BactroMod.LOGGER.info("{} responded to status ping; connecting", HOST);
		ConnectScreen.startConnecting(screen, client, ServerAddress.parseString(HOST),
				new ServerData("Target Server", HOST, ServerData.Type.OTHER), false, null);
	}
}
