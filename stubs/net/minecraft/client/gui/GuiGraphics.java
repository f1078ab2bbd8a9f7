// Stand-in for Minecraft's GuiGraphics: a renderer that prints each text it is asked to draw.
package net.minecraft.client.gui;

import java.io.PrintStream;

public class GuiGraphics {
    private final PrintStream out;

    public GuiGraphics(PrintStream out) {
        this.out = out;
    }

    public void drawString(Font font, String text, int x, int y, int color) {
        out.println(text);
    }
}
