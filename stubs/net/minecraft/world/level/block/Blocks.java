// Stand-in for Minecraft's Blocks: a few leaves, registered as "minecraft:<name>".
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Blocks {
    /**
     * Only three leaves, each a bare LeavesBlock, unlike Minecraft's full list.
     */
    public static final Block OAK_LEAVES = register("oak_leaves"),
            DARK_OAK_LEAVES = register("dark_oak_leaves"),
            BIRCH_LEAVES = register("birch_leaves");

    private static Block register(String name) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), new LeavesBlock());
    }
}
