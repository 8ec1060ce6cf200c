/*
 * Replaces part of first-person item drawing for stacks matching class_1802.field_8255 while
 * fixShieldRiptideTrident is enabled. The hook fires inside renderFirstPersonItem. It draws the
 * stack through the shadowed method_3233, with a display context picked by arm, then cancels so
 * the rest of that method is skipped.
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
    @Shadow
    public void method_3233(class_1309 livingEntity, class_1799 itemStack, class_811 itemDisplayContext, class_4587 poseStack, class_11659 orderedRenderCommandQueue, int i) {}

    /**
     * ordinal = 11 selects the twelfth translate(FFF) call in renderFirstPersonItem, counting from
     * zero, and the hook runs just before that call.
     */
    @Inject(method = "renderFirstPersonItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/math/MatrixStack;translate(FFF)V", ordinal = 11), cancellable = true)
    public void shieldTransformAutoSpinAttack(class_742 abstractClientPlayerEntity, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 itemStack, float equipProgress, class_4587 matrixStack, class_11659 orderedRenderCommandQueue, int light, CallbackInfo ci) {
        if (itemStack.method_31574(class_1802.field_8255) && Config.load().fixShieldRiptideTrident) {
            boolean isMainHand = hand == class_1268.field_5808;
            // The main hand uses the arm from method_6068 directly, while the off hand takes its
            // method_5928 counterpart.
            class_1306 humanoidArm = isMainHand ? abstractClientPlayerEntity.method_6068() : abstractClientPlayerEntity.method_6068().method_5928();
            boolean isRightArm = humanoidArm == class_1306.field_6183;
            // A zero translation and zero-degree rotations leave the pose exactly as it stood at
            // the injection point.
            matrixStack.method_46416(0.0f, 0.0f, 0.0f);
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(0));
            matrixStack.method_22907(class_7833.field_40718.rotationDegrees(0));
            // A right arm gets class_811.field_4322 and any other arm gets class_811.field_4321.
            method_3233(abstractClientPlayerEntity, itemStack, isRightArm ? class_811.field_4322 : class_811.field_4321, matrixStack, orderedRenderCommandQueue, light);
            // Cancelling skips the remainder of renderFirstPersonItem, so method_22909 is called
            // on the stack here before returning.
            matrixStack.method_22909();
            ci.cancel();
        }
    }
}
