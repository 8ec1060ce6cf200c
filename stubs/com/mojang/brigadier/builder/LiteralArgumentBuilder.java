// Stand-in for Brigadier (stubs/).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    @Override
    protected int parse(String input, CommandContext<S> context) {
        return input.equals(literal) || input.startsWith(literal + " ") ? literal.length() : -1;
    }
}
