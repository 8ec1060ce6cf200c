/*
 * Builds a settings screen by reflection over ConfigData's public annotated fields. It edits the
 * object that Config.get caches. Each click writes one field and then calls method_41843. Done
 * saves the object through Config.save and passes parent to method_1507.
 */
package de.privilia.bactromod.config;

import de.privilia.bactromod.config.optiontypes.BooleanOption;
import de.privilia.bactromod.config.optiontypes.IntegerOption;

import java.lang.reflect.Field;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    /**
     * Step added per click to an IntegerOption field.
     */
    private static final int INTEGER_STEP = 10;
    private final class_437 parent;
    /**
     * This is the same object Config caches, so edits are seen through Config.get even before Done
     * saves them.
     */
    private final ConfigData config = Config.get();

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43470("BactroMod Settings"));
        this.parent = parent;
    }

    public static class_437 getConfigScreen(class_437 parent) {
        return new ConfigScreen(parent);
    }

    // A toggle per boolean option and a stepper per integer option that wraps within its bounds.
    @Override
    protected void method_25426() {
        int y = 20;
        // getFields has no guaranteed order, so the button order is whatever the JVM reports.
        for (Field field : ConfigData.class.getFields()) {
            IntegerOption bounds = field.getAnnotation(IntegerOption.class);
            if (bounds == null && field.getAnnotation(BooleanOption.class) == null) {
                continue;
            }
            // A null second argument means read. The value read here is captured by the click
            // lambda below.
            Object value = field(field, null);
            String label = field.getName() + ": " + (value instanceof Boolean on ? (on ? "ON" : "OFF") : value);
            // Booleans flip. Integers add 10 and wrap: 40 becomes 50, but 50 + 10 exceeds max 50,
            // so it becomes min -50.
            button(label, y, () -> field(field, bounds == null ? !(Boolean) value
                    : (Integer) value + INTEGER_STEP > bounds.max() ? bounds.min() : (Integer) value + INTEGER_STEP));
            y += 22;
        }
        button("Done", y, () -> {
            Config.save(config);
            field_22787.method_1507(parent);
        });
    }

    private void button(String label, int y, Runnable action) {
        // Each button is 200 by 20, placed 100 left of half of field_22789. Rows 22 apart leave a
        // 2-pixel gap.
        method_37063(class_4185.method_46430(class_2561.method_43470(label), button -> action.run())
                .method_46434(field_22789 / 2 - 100, y, 200, 20).method_46431());
    }

    // Reads the field, or sets it to a given value and builds the screen anew.
    private Object field(Field field, Object value) {
        try {
            // Because null means read, a field can't be set to null here, and reads skip
            // method_41843.
            if (value == null) {
                return field.get(config);
            }
            field.set(config, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        method_41843();
        return value;
    }
}
