// Stand-in for Fabric API (stubs/).
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.*;

public final class ClientCommands {
    /**
     * The source type is Object here, where Fabric uses its client command source.
     */
    public static LiteralArgumentBuilder<Object> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    public static <T> RequiredArgumentBuilder<Object, T> argument(String name, ArgumentType<T> type) {
        return new RequiredArgumentBuilder<>(name, type);
    }
}
