// Stand-in for Minecraft (stubs/).
package net.minecraft;

public class class_759 {
    private final class_10442 field_55548 = new class_10442();

    public void method_3233(class_1309 entity, class_1799 stack, class_811 context, class_4587 matrices, class_11659 queue, int light) {
        class_10444 state = new class_10444();
        field_55548.method_65598(state, stack, context, entity.method_73183(), entity, entity.method_5628() + context.ordinal());
        state.method_65604(matrices, queue, light, class_4608.field_21444, 0);
    }

    /**
     * This stub applies only translations, plus rotations during a spin attack, and leaves pitch
     * and swingProgress unused; the game also applies swing and equip rotations.
     */
    public void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 stack, float equipProgress, class_4587 matrices, class_11659 queue, int light) {
        class_1306 arm = hand == class_1268.field_5808 ? player.method_6068() : player.method_6068().method_5928();
        boolean right = arm == class_1306.field_6183;
        float side = right ? 1.0F : -1.0F;
        String id = stack.getItem().toString();
        matrices.method_22903();
        if (stack.method_7960()) {
            matrices.method_46416(side * 0.64F, -0.6F + equipProgress * -0.6F, -0.72F);
        } else if (id.endsWith("filled_map")) {
            matrices.method_46416(side * 0.125F, -0.125F, 0.0F);
            matrices.method_46416(side * 0.51F, -0.52F + equipProgress * -0.6F, -0.72F);
        } else if (id.endsWith("crossbow")) {
            matrices.method_46416(side * 0.56F, -0.52F + equipProgress * -0.6F, -0.72F);
            if (player.usingItem) {
                matrices.method_46416(side * -0.48F, -0.09F, 0.06F);
                matrices.method_46416(0.0F, 0.0F, 0.04F);
            }
        } else if (player.usingItem && id.endsWith("bow")) {
            matrices.method_46416(side * 0.56F, -0.52F + equipProgress * -0.6F, -0.72F);
            matrices.method_46416(side * -0.28F, 0.18F, 0.15F);
        } else if (player.usingItem && id.endsWith("trident")) {
            matrices.method_46416(side * 0.56F, -0.52F + equipProgress * -0.6F, -0.72F);
            matrices.method_46416(side * -0.5F, 0.7F, 0.1F);
        } else if (player.usingItem) {
            matrices.method_46416(side * 0.56F, -0.52F + equipProgress * -0.6F, -0.72F);
            matrices.method_46416(0.0F, (float) Math.abs(Math.cos(tickDelta / 4.0F * Math.PI) * 0.1F), 0.0F);
        } else if (player.autoSpinAttack) {
            matrices.method_46416(side * 0.56F, -0.52F + equipProgress * -0.6F, -0.72F);
            matrices.method_46416(side * -0.4F, 0.8F, 0.3F);
            matrices.method_22907(class_7833.field_40716.rotationDegrees(side * 65.0F));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(side * -85.0F));
        } else {
            matrices.method_46416(side * 0.56F, -0.52F + equipProgress * -0.6F, -0.72F);
        }
        method_3233(player, stack, right ? class_811.field_4322 : class_811.field_4321, matrices, queue, light);
        matrices.method_22909();
    }
}
