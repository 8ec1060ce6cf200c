// Stand-in for Minecraft (stubs/).
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.class_1297;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends class_1297 {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final List<MobEffectInstance> effects = new ArrayList<>();
    public boolean autoSpinAttack;
    public boolean usingItem;

    public LivingEntity(Level level) {
        super(level);
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /**
     * Returns the live list, so callers can add effects to it, while Minecraft returns a view of a
     * map keyed by effect, which rejects additions.
     */
    public Collection<MobEffectInstance> getActiveEffects() {
        return effects;
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.stream().filter(e -> e.getEffect().value() == effect).findFirst().orElse(null);
    }

    public boolean hasEffect(MobEffect effect) {
        return getEffect(effect) != null;
    }
}
