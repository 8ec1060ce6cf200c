// Stand-in for Minecraft (stubs/).
package net.minecraft.client.gui;

public class GuiGraphicsExtractor {
    private final int width;

    public GuiGraphicsExtractor(int width) {
        this.width = width;
    }

    public int guiWidth() {
        return width;
    }

    /**
     * Draws nothing in this stub.
     */
    public void fill(int x1, int y1, int x2, int y2, int color) {
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        System.out.println("hud " + x + "," + y + ": " + text);
    }
}
