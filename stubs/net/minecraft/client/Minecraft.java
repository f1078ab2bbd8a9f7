// Stand-in for Minecraft's client: the local player, the font and the GUI layers drawn each frame.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public final LayeredDraw gui = new LayeredDraw();
    public Player player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
