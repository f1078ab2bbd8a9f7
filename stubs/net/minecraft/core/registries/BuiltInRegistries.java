// Stand-in for Minecraft's BuiltInRegistries: each registry maps ids to values and back.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<Block> BLOCK = new Registry<>();

    public static class Registry<T> {
        private final Map<ResourceLocation, T> byId = new HashMap<>();
        private final Map<T, ResourceLocation> byValue = new HashMap<>();

        public T register(ResourceLocation id, T value) {
            byId.put(id, value);
            byValue.put(value, id);
            return value;
        }

        /**
         * Unknown ids give null here; Minecraft's item and block registries give air instead.
         */
        public T get(ResourceLocation id) { return byId.get(id); }
        public ResourceLocation getKey(T value) { return byValue.get(value); }
    }
}
