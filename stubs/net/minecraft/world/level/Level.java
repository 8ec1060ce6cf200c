// Stand-in for Minecraft (stubs/).
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public String biome = "plains";
    public int light = 15;

    public Holder<String> getBiome(BlockPos pos) {
        return new Holder<>(biome, new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", biome)));
    }

    /**
     * Returns one level-wide value for every position, unlike Minecraft's per-block light.
     */
    public int getMaxLocalRawBrightness(BlockPos pos) {
        return light;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.getBoundingBox().intersects(box) && filter.test(e)).toList();
    }
}
