// Stand-in for Minecraft's BlockState: a block and its boolean properties, false unless set.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;
    private final Map<String, Boolean> values = new HashMap<>();

    public BlockState(Block block) {
        this.block = block;
    }

    public boolean is(Block block) { return this.block == block; }
    public boolean getValue(String property) { return values.getOrDefault(property, false); }

    public BlockState setValue(String property, boolean value) {
        // Mutates and returns this; Minecraft's states are immutable and setValue returns another.
        values.put(property, value);
        return this;
    }
}
