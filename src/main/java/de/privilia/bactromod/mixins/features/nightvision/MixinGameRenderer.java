package de.privilia.bactromod.mixins.features.nightvision;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import de.privilia.bactromod.config.Config;

import net.minecraft.client.renderer.GameRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Turns the night vision scale to zero when night vision is disabled in the config.
 */
@Mixin(GameRenderer.class)
public class MixinGameRenderer {

    @ModifyReturnValue(method = "nightVisionScale", at = @At("RETURN"))
    private static float cleanerNightVision(float original) {
        return Config.get().nightVision ? original : 0f;
    }
}
