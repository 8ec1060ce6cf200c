// Stand-in for Brigadier (stubs/).
package com.mojang.brigadier;

import java.util.*;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    /** Runs the command, or throws IllegalArgumentException when no registered path takes the whole input. */
    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source);
        for (ArgumentBuilder<S, ?> root : roots) {
            Integer result = root.dispatch(input.trim(), context);
            if (result != null) {
                return result;
            }
        }
        throw new IllegalArgumentException("Unknown or incomplete command: " + input);
    }
}
