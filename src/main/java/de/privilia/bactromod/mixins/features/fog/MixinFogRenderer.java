/*
 * Changes fog after the fog setup method has first written fogData's field_60585. It walks the
 * static list field_60586 in order and acts only on the first entry whose method_42593 accepts the
 * camera's submersion type and entity. That entry's position in the list picks a config flag. When
 * the flag is on, the fog is left as computed; otherwise the fog distances are pushed out to
 * Float.MAX_VALUE, and position 5 keeps two cloud- and option-based values.
 */
package de.privilia.bactromod.mixins.features.fog;

import de.privilia.bactromod.config.Config;
import de.privilia.bactromod.config.ConfigData;

import java.util.List;

import net.minecraft.class_11400;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_5636;
import net.minecraft.class_638;
import net.minecraft.class_7285;
import net.minecraft.class_758;
import net.minecraft.class_9779;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(value = class_758.class, priority = 1500)
public abstract class MixinFogRenderer {
    @Shadow
    private static
    @Final
    List<class_11400> field_60586;

    /**
     * CAPTURE_FAILHARD needs the parameters after cir to match the target's locals in order and
     * type; if they differ, the injection fails outright instead of being skipped.
     */
    @Inject(method = "method_3211", at = @At(value = "FIELD", target = "Lnet/minecraft/class_7285;field_60585:F", ordinal = 0, shift = At.Shift.AFTER), locals = LocalCapture.CAPTURE_FAILHARD)
    public void postFogSetup(class_4184 camera, int viewDistance, class_9779 tickCounter, float skyFogEnd, class_638 level, CallbackInfoReturnable<Vector4f> cir, float fogBrightness, Vector4f skyFogColor, float cloudFogEnd, class_5636 submersionType, class_1297 cameraEntity, class_7285 fogData) {
        // Both branches below break, so entries after the first matching one are never checked.
        for (var index = 0; index < field_60586.size(); index++) {
            var fogType = field_60586.get(index);
            if (!fogType.method_42593(submersionType, cameraEntity))
                continue;

            // Config is loaded only once an entry matches, so a frame with no matching entry never
            // reads it.
            ConfigData config = Config.load();
            // The mapping follows the order of field_60586, and any index above 5 falls to true,
            // which leaves its fog untouched.
            var enabled = switch (index) {
                case 0 -> config.lavaFog;
                case 1 -> config.powderSnowFog;
                case 2 -> config.blindnessFog;
                case 3 -> config.darknessFog;
                case 4 -> config.waterFog;
                case 5 -> config.atmosphericFog;
                default -> true;
            };

            if (enabled)
                break;

            // Float.MAX_VALUE in all four fields places these fog limits beyond any reachable
            // distance.
            fogData.field_60582 = Float.MAX_VALUE;
            fogData.field_60584 = Float.MAX_VALUE;
            fogData.field_60583 = Float.MAX_VALUE;
            fogData.field_60585 = Float.MAX_VALUE;

            // Only index 5 gets finite values: field_60099 is method_15363(cloudFogEnd, 32, 512),
            // and field_60100 is the integer option times 16, so 12 gives 192.0F.
            fogData.field_60099 = index == 5 ? class_3532.method_15363(cloudFogEnd, 32.0F, 512.0F) : Float.MAX_VALUE;
            fogData.field_60100 = index == 5 ?
                    class_310.method_1551().field_1690.method_71270().method_41753() * 16 : Float.MAX_VALUE;
            break;
        }
    }
}
