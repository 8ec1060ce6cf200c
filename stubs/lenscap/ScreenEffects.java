// Stand-in for Lenscap (stubs/).
package lenscap;

import java.util.*;
import java.util.function.BooleanSupplier;

public final class ScreenEffects {
    private static final Map<ScreenEffect, List<BooleanSupplier>> SUPPRESSORS = new EnumMap<>(ScreenEffect.class);

    public static void suppressWhen(ScreenEffect effect, BooleanSupplier condition) {
        SUPPRESSORS.computeIfAbsent(effect, e -> new ArrayList<>()).add(condition);
    }

    public static boolean isSuppressed(ScreenEffect effect) {
        return SUPPRESSORS.getOrDefault(effect, List.of()).stream().anyMatch(BooleanSupplier::getAsBoolean);
    }
}
