/*
 * Draws an item stack in place of the stock renderItem method when the stack matches
 * class_1802.field_8255, method_29998 holds for the display context, and the stack is not empty by
 * method_7960. The injection runs at the head of the method. It raises the pose by the configured
 * offset, fills a fresh render state through the shadowed field_55548, and submits that state to
 * the command queue. It then cancels, so the original body never runs for these stacks.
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

    @Shadow @Final private class_10442 field_55548;

    @Inject(at = @At("HEAD"), method =
			"renderItem(Lnet/minecraft/entity/LivingEntity;" +
            "Lnet/minecraft/item/ItemStack;" +
            "Lnet/minecraft/item/ItemDisplayContext;" +
			"Lnet/minecraft/client/util/math/MatrixStack;" +
			"Lnet/minecraft/client/render/command/OrderedRenderCommandQueue;" +
			"I)V", cancellable = true)
    public void renderItem(class_1309 livingEntity,
                           class_1799 itemStack,
                           class_811 itemDisplayContext,
                           class_4587 matrixStack,
                           class_11659 orderedRenderCommandQueue,
                           int i,
                           CallbackInfo ci) {
        if (itemStack.method_31574(class_1802.field_8255) && itemDisplayContext.method_29998() && !itemStack.method_7960()) {
            // shieldOffset is read on every call and divided by 100f, so a value of 20 lifts the
            // item 0.2 units on y and a value of -50 lowers it 0.5.
            matrixStack.method_22904(0, Config.load().shieldOffset / 100f, 0);

			class_10444 itemRenderState = new class_10444();
            // The final argument adds the context ordinal to livingEntity.method_5628(), so each
            // display context of one entity gets its own value.
            this.field_55548.method_65598(itemRenderState, itemStack, itemDisplayContext, livingEntity.method_73183(), livingEntity, livingEntity.method_5628() + itemDisplayContext.ordinal());
            itemRenderState.method_65604(matrixStack, orderedRenderCommandQueue, i, class_4608.field_21444, 0);

            ci.cancel();
        }
    }
}
