// Stand-in for Brigadier (stubs/).
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    /** Parses the start of the input; returns the value and how many characters it took. */
    Parsed<T> parse(String input);

    record Parsed<T>(T value, int length) {
    }
}
