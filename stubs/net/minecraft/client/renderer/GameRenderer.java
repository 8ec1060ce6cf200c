// Stand-in for Minecraft (stubs/).
package net.minecraft.client.renderer;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;

public class GameRenderer {
    public static float nightVisionScale(LivingEntity entity, float partialTicks) {
        MobEffectInstance effect = entity.getEffect(MobEffect.of("night_vision"));
        if (effect == null) {
            return 0.0F;
        }
        int duration = effect.getDuration();
        return duration > 200 ? 1.0F : 0.7F + (float) Math.sin((duration - partialTicks) * Math.PI * 0.2F) * 0.3F;
    }
}
