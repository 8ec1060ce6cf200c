/*
 * Mixin into class_759 that takes over part of renderFirstPersonItem. When the held stack matches
 * class_1802.field_8255 and the config flag is on, it draws the item through the shadowed
 * method_3233 at the chosen injection point. It then pops the matrix stack and cancels, so the
 * rest of the target method never runs for that stack.
 */
package de.privilia.bactromod.mixins.features.riptidetridentshield;

import de.privilia.bactromod.config.Config;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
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
     * The empty body is never run; Mixin binds this to the target's own method_3233.
     */
    @Shadow
    public void method_3233(class_1309 livingEntity, class_1799 itemStack, class_811 renderMode, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {

    }

    // Renders a held shield without the riptide spin transform when the fix is enabled
    @Inject(method = "renderFirstPersonItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/math/MatrixStack;translate(FFF)V", ordinal = 11), cancellable = true)
    public void shieldTransformAutoSpinAttack(class_742 abstractClientPlayerEntity, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 itemStack, float equipProgress, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci) {
        // Because && short-circuits, Config.INSTANCE.load() runs only for matching stacks.
        if(itemStack.method_31574(class_1802.field_8255) && Config.INSTANCE.load().getFixShieldRiptideTrident()) {
            boolean isMainHand = hand == class_1268.field_5808;
            // The main hand uses method_6068 as is; the off hand takes its method_5928.
            class_1306 arm = isMainHand ? abstractClientPlayerEntity.method_6068() : abstractClientPlayerEntity.method_6068().method_5928();
            boolean isRightArm = arm == class_1306.field_6183;
            // The zero translation and 0-degree rotations leave the matrix unchanged.
            matrixStack.method_46416(0.0F, 0.0F, 0.0F);
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(0.0F));
            matrixStack.method_22907(class_7833.field_40718.rotationDegrees(0.0F));
            // The display mode is field_4322 for the right arm and field_4321 otherwise.
            this.method_3233(abstractClientPlayerEntity, itemStack, isRightArm ? class_811.field_4322 : class_811.field_4321, matrixStack, vertexConsumerProvider, light);
            // This pop is needed here because cancel() skips everything after this point in the
            // target.
            matrixStack.method_22909();
            ci.cancel();
        }
    }
}
