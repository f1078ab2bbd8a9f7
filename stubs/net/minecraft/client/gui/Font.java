// Stand-in for Minecraft's Font: the stand-in renderer needs no glyphs.
package net.minecraft.client.gui;

public class Font {
}
