/*
 * Hides the portal, underwater and in-wall screen effects while their matching config flag is
 * false.
 */
package de.privilia.bactromod.impl;

import de.privilia.bactromod.config.Config;

import lenscap.LenscapEntrypoint;
import lenscap.ScreenEffect;
import lenscap.ScreenEffects;

public class LenscapIntegration implements LenscapEntrypoint {
    @Override
    public void onInitializeLenscap() {
        // Each condition calls Config.get() anew when evaluated, not once at registration.
        ScreenEffects.suppressWhen(ScreenEffect.PORTAL, () -> !Config.get().portalOverlay);
        ScreenEffects.suppressWhen(ScreenEffect.UNDERWATER, () -> !Config.get().underwaterOverlay);
        ScreenEffects.suppressWhen(ScreenEffect.IN_WALL, () -> !Config.get().inWallOverlay);
    }
}
