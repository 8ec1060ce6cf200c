// Stand-in for Minecraft (stubs/).
package net.minecraft;

import java.util.function.BiPredicate;

public class class_11400 {
    private final BiPredicate<class_5636, class_1297> condition;
    private final float start;
    private final float end;

    public class_11400(BiPredicate<class_5636, class_1297> condition, float start, float end) {
        this.condition = condition;
        this.start = start;
        this.end = end;
    }

    public boolean method_42593(class_5636 submersionType, class_1297 entity) {
        return condition.test(submersionType, entity);
    }

    public void apply(class_7285 fog, float renderDistance, float cloudFogEnd) {
        fog.field_60582 = start;
        fog.field_60583 = end;
        fog.field_60099 = end;
        fog.field_60100 = end;
    }
}
