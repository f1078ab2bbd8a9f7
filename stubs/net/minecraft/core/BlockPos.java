// Stand-in for Minecraft's BlockPos: a block's whole-number coordinates.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
}
