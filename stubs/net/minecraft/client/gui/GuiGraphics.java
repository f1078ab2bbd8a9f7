// Stand-in for Minecraft's GuiGraphics: a renderer that prints each text it is asked to draw.
package net.minecraft.client.gui;

import java.io.PrintStream;

public class GuiGraphics {
    private final PrintStream out;

    public GuiGraphics(PrintStream out) {
        this.out = out;
    }

    public int drawString(Font font, String text, int x, int y, int color) {
        out.println(text);
        return x + text.length();
    }
}
