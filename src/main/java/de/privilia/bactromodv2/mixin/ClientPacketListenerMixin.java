/*
 * Drops title, subtitle and action-bar packets on the client while
 * AutoPayService.shouldHideMessages() is true, by cancelling each vanilla handler at its head;
 * otherwise the handlers run unchanged. The flag is read per packet, so hiding follows it with no
 * state kept here.
 */
package de.privilia.bactromodv2.mixin;

import de.privilia.bactromodv2.AutoPayService;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public class ClientPacketListenerMixin {
    /**
     * Cancelling at HEAD skips the whole handler, so the text is discarded, not deferred.
     */
    @Inject(method = "setTitleText", at = @At("HEAD"), cancellable = true)
    private void hideTitle(ClientboundSetTitleTextPacket packet, CallbackInfo ci) {
        if (AutoPayService.shouldHideMessages())
            ci.cancel();
    }

    @Inject(method = "setSubtitleText", at = @At("HEAD"), cancellable = true)
    private void hideSubtitle(ClientboundSetSubtitleTextPacket packet, CallbackInfo ci) {
        if (AutoPayService.shouldHideMessages())
            ci.cancel();
    }

    /**
     * Action-bar text is dropped the same way.
     */
    @Inject(method = "setActionBarText", at = @At("HEAD"), cancellable = true)
    private void hideActionBar(ClientboundSetActionBarTextPacket packet, CallbackInfo ci) {
        if (AutoPayService.shouldHideMessages())
            ci.cancel();
    }
}
