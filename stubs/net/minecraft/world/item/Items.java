// Stand-in for Minecraft (stubs/).
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = Item.of("air");
    public static final Item TOTEM_OF_UNDYING = Item.of("totem_of_undying");
}
