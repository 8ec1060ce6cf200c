// Stand-in for Brigadier (stubs/).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<T> type;

    public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
        this.name = name;
        this.type = type;
    }

    @Override
    protected int parse(String input, CommandContext<S> context) {
        // This never rejects input, unlike Brigadier's types, which throw on bad input.
        ArgumentType.Parsed<T> parsed = type.parse(input);
        context.arguments.put(name, parsed.value());
        return parsed.length();
    }
}
