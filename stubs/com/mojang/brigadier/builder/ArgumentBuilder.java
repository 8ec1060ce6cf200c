// Stand-in for Brigadier (stubs/).
package com.mojang.brigadier.builder;

import java.util.*;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;

    @SuppressWarnings("unchecked")
    public T then(ArgumentBuilder<S, ?> child) {
        children.add(child);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    /** How many characters of the input this node takes, or -1 when it doesn't match. */
    protected abstract int parse(String input, CommandContext<S> context);

    /** The command's result when this node or a child takes the whole input, else null. */
    public Integer dispatch(String input, CommandContext<S> context) {
        int length = parse(input, context);
        if (length < 0) {
            return null;
        }
        String rest = input.substring(length).trim();
        if (rest.isEmpty()) {
            return command == null ? null : command.run(context);
        }
        for (ArgumentBuilder<S, ?> child : children) {
            Integer result = child.dispatch(rest, context);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
