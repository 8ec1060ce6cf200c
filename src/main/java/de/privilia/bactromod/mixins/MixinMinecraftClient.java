/*
 * Alters the screen argument at the start of class_310.method_1507. Any class_4189 that isn't
 * already a CustomAccessibilityOptionsScreen is replaced by a new one, built from
 * client.gui.screen() and field_1690. Any other screen passes through unchanged.
 */
package de.privilia.bactromod.mixins;

import de.privilia.bactromod.gui.CustomAccessibilityOptionsScreen;

import net.minecraft.class_310;
import net.minecraft.class_4189;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Opens the mod's accessibility options screen wherever the game opens its own.
 */
@Mixin(class_310.class)
public class MixinMinecraftClient {
    @ModifyVariable(method = "method_1507", at = @At("HEAD"), argsOnly = true)
    private class_437 openCustomAccessibilityOptions(class_437 screen) {
        class_310 client = (class_310) (Object) this;
        return screen instanceof class_4189 && !(screen instanceof CustomAccessibilityOptionsScreen)
                ? new CustomAccessibilityOptionsScreen((class_437) client.gui.screen(), client.field_1690) : screen;
    }
}
