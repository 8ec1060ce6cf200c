/*
 * Annotation, kept at runtime so reflection can read it, that holds optional integer bounds.
 */
package de.privilia.bactromod.config.optiontypes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IntegerOption {
    /**
     * When a bound is not set, it defaults to the full int range.
     */
    int intMin() default Integer.MIN_VALUE;
    int intMax() default Integer.MAX_VALUE;
}
