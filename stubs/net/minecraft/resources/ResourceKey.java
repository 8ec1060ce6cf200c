// Stand-in for Minecraft (stubs/).
package net.minecraft.resources;

public record ResourceKey<T>(Identifier identifier) {
}
