/*
 * Gives Mod Menu a factory that opens the mod's ConfigScreen, with the screen it was opened from
 * as its parent.
 */
package de.privilia.bactromod.impl

import com.terraformersmc.modmenu.api.ConfigScreenFactory
import com.terraformersmc.modmenu.api.ModMenuApi
import de.privilia.bactromod.config.ConfigScreen
import net.minecraft.class_437

class ModMenuIntegration : ModMenuApi {

    override fun getModConfigScreenFactory(): ConfigScreenFactory<*> {
        // Each call to the factory builds a new ConfigScreen.
        return ConfigScreenFactory { parent: class_437 -> ConfigScreen(parent) }
    }
}
