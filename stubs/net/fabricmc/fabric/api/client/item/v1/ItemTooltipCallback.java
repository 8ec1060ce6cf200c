// Stand-in for Fabric API (stubs/).
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>();

    /**
     * Context and type are plain Object here, unlike Fabric's typed parameters.
     */
    void getTooltip(ItemStack stack, Object tooltipContext, Object tooltipType, List<Component> lines);
}
