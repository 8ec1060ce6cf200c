/*
 * Extends class_4189 so that its method_25426 first registers one extra 150-by-20 element labelled
 * "BactroMod Settings", whose click opens ConfigScreen.getConfigScreen(this), and then runs the
 * parent's own method_25426.
 */
package de.privilia.bactromod.gui

import de.privilia.bactromod.config.ConfigScreen
import net.minecraft.class_2561
import net.minecraft.class_315
import net.minecraft.class_4185
import net.minecraft.class_4189
import net.minecraft.class_437

class CustomAccessibilityOptionsScreen(screen: class_437, options: class_315) :
    class_4189(screen, options) {
    override fun method_25426() {
        method_37063(
            class_4185
                .method_46430(
                    class_2561.method_43470("BactroMod Settings")
                ) { _: class_4185? ->
                    field_22787!!.method_1507(
                        ConfigScreen.getConfigScreen(this)
                    )
                }
                .method_46434(this.field_22789 / 2 + 5, this.field_22790 / 6 + 108 + 94, 150, 20).method_46431()
        )

        // Running this last registers the element ahead of anything the parent adds.
        super.method_25426()
    }
}
