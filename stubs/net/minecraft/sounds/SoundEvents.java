// Stand-in for Minecraft (stubs/).
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    /**
     * The key is null, so unwrapKey is empty, unlike Minecraft's registered holder.
     */
    public static final Holder<SoundEvent> NOTE_BLOCK_PLING = new Holder<>(
            new SoundEvent(Identifier.fromNamespaceAndPath("minecraft", "block.note_block.pling")), null);
}
