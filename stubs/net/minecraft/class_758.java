// Stand-in for Minecraft (stubs/).
package net.minecraft;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import org.joml.Vector4f;

public class class_758 {
    private static final List<class_11400> field_60586 = List.of(
            new class_11400((type, entity) -> type == class_5636.LAVA, 0.25F, 1.0F),
            new class_11400((type, entity) -> type == class_5636.POWDER_SNOW, 0.0F, 2.0F),
            new class_11400((type, entity) -> has(entity, "blindness"), 0.0F, 5.0F),
            new class_11400((type, entity) -> has(entity, "darkness"), 0.0F, 15.0F),
            new class_11400((type, entity) -> type == class_5636.WATER, -8.0F, 96.0F),
            new class_11400((type, entity) -> true, 0.0F, 0.0F) {
                @Override
                public void apply(class_7285 fog, float renderDistance, float cloudFogEnd) {
                    fog.field_60582 = renderDistance * 0.9F;
                    fog.field_60583 = renderDistance;
                    fog.field_60099 = class_3532.method_15363(cloudFogEnd, 32.0F, 512.0F);
                    fog.field_60100 = class_310.method_1551().field_1690.method_71270().method_41753() * 16;
                }
            });
    public class_7285 lastFog;

    private static boolean has(class_1297 entity, String effect) {
        return entity instanceof LivingEntity living && living.hasEffect(MobEffect.of(effect));
    }

    public Vector4f method_3211(class_4184 camera, int viewDistance, class_9779 tickCounter, float skyFogEnd, class_638 level) {
        float fogBrightness = 1.0F;
        // The colour is fixed and tickCounter and level go unused here, whereas the game's fog
        // renderer derives its colour from the world.
        Vector4f skyFogColor = new Vector4f(0.62F, 0.75F, 1.0F, fogBrightness);
        float cloudFogEnd = viewDistance * 32.0F;
        class_5636 submersionType = camera.submersionType;
        class_1297 cameraEntity = camera.entity;
        class_7285 fogData = new class_7285();
        for (class_11400 modifier : field_60586) {
            if (modifier.method_42593(submersionType, cameraEntity)) {
                modifier.apply(fogData, skyFogEnd, cloudFogEnd);
                break;
            }
        }
        fogData.field_60584 = skyFogEnd - 16.0F;
        fogData.field_60585 = skyFogEnd;
        lastFog = fogData;
        return skyFogColor;
    }
}
