/*
 * Hooks method_3228 just before its thirteenth call to method_46416 (ordinal 12 counts from zero).
 * For shield stacks with fixShieldRiptideTrident enabled, it applies zero translation and
 * rotations, then renders the stack itself through the shadowed method_3233. It picks the render
 * mode from the arm holding the item, pops the matrices and cancels the rest of the target method.
 */
package de.privilia.bactromod.mixins.features.riptidetridentshield;

import de.privilia.bactromod.config.Config;

import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public class MixinHeldItemRenderer {

    /**
     * The empty body is never run; Mixin links calls to it to the target class's real method_3233.
     */
    @Shadow
    public void method_3233(class_1309 entity, class_1799 itemStack, class_811 renderMode, class_4587 matrices, class_11659 orderedRenderCommandQueue, int light) {
    }

    @Inject(method = "method_3228", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_46416(FFF)V", ordinal = 12), cancellable = true)
    public void shieldTransformAutoSpinAttack(class_742 player, float tickDelta, float pitch, class_1268 hand, float equipProgress, class_1799 stack, float swingProgress, class_4587 matrices, class_11659 orderedRenderCommandQueue, int light, CallbackInfo info) {
        var mainHand = hand == class_1268.field_5808;
        // The main hand uses the player's method_6068 directly, and the off hand uses its
        // method_5928, so rightArm is true only when the holding arm equals field_6183.
        var arm = mainHand ? player.method_6068() : player.method_6068().method_5928();
        var rightArm = arm == class_1306.field_6183;

        if (!stack.method_31574(class_1802.field_8255))
            return;

        if (!Config.load().fixShieldRiptideTrident)
            return;

        matrices.method_46416(0.0F, 0.0F, 0.0F);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(0.0F));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(0.0F));

        // Right arm maps to field_4322 and any other arm to field_4321.
        method_3233(player, stack, rightArm ? class_811.field_4322 : class_811.field_4321, matrices, orderedRenderCommandQueue, light);

        // Pops once here because cancelling skips everything after the injection point in
        // method_3228.
        matrices.method_22909();
        info.cancel();
    }
}
