// Stand-in for Minecraft (stubs/).
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new net.minecraft.class_1799(Items.AIR, 0);
    private final Item item;
    private final int count;
    public int damage;
    public int maxDamage;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean is(Item other) {
        return item == other;
    }

    public boolean isEmpty() {
        return count <= 0 || item == Items.AIR;
    }

    public Component getHoverName() {
        return Component.literal(item.getName());
    }

    /**
     * Only checks max damage, while Minecraft also treats unbreakable stacks as not damageable.
     */
    public boolean isDamageableItem() {
        return maxDamage > 0;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public int getDamageValue() {
        return damage;
    }
}
