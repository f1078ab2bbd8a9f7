// Stand-in for Minecraft's LeavesBlock: PERSISTENT is true on leaves a player placed.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    public static final String PERSISTENT = "persistent";
}
