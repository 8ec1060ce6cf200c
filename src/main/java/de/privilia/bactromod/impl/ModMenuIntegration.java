/*
 * Gives Mod Menu a factory that builds this mod's configuration screen through
 * ConfigScreen.getConfigScreen.
 */
package de.privilia.bactromod.impl;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import de.privilia.bactromod.config.ConfigScreen;

public final class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The reference must take the parent screen Mod Menu passes.
        return ConfigScreen::getConfigScreen;
    }
}
