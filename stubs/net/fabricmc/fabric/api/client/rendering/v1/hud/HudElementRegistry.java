// Stand-in for Fabric API (stubs/).
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    public static final Map<Identifier, HudElement> ELEMENTS = new LinkedHashMap<>();

    public static void addLast(Identifier id, HudElement element) {
        // Only stored here; Fabric renders registered elements every frame.
        ELEMENTS.put(id, element);
    }

    public interface HudElement {
        void render(GuiGraphicsExtractor graphics, Object deltaTracker);
    }
}
