/*
 * Takes over rendering of shield stacks for render modes that pass method_29998. The matrices are
 * shifted vertically by the configured offset, the stack is drawn through field_55548 and a fresh
 * render state, and the original method is cancelled. Other items, other modes and empty stacks
 * fall through to the original code.
 */
package de.privilia.bactromod.mixins.features.lowshield;

import de.privilia.bactromod.config.Config;

import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_759;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public class MixinHeldItemRenderer {
    @Shadow
    @Final
    private class_10442 field_55548;

    @Inject(method = "method_3233", at = @At("HEAD"), cancellable = true)
    public void renderItem(class_1309 entity, class_1799 stack, class_811 renderMode, class_4587 matrices, class_11659 queue, int seed, CallbackInfo info) {
        if (!stack.method_31574(class_1802.field_8255))
            return;

        if (!renderMode.method_29998())
            return;

        if (stack.method_7960())
            return;

        // Config is read only after all three checks pass.
        // The offset is divided by 100, so a shieldOffset of 25 moves the item by 0.25 on Y. No
        // push or pop surrounds this, so the shift stays on the caller's matrices.
        matrices.method_22904(0, Config.load().shieldOffset / 100F, 0);

        class_10444 itemRenderState = new class_10444();
        // The int argument is the entity's method_5628 plus the render mode's ordinal, which gives
        // each mode its own value.
        this.field_55548.method_65598(itemRenderState, stack, renderMode, entity.method_73183(), entity, entity.method_5628() + renderMode.ordinal());
        itemRenderState.method_65604(matrices, queue, seed, class_4608.field_21444, 0);

        // Cancelling stops the original method from drawing the shield a second time.
        info.cancel();
    }
}
