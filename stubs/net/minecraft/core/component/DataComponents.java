// Stand-in for Minecraft's DataComponents, with an item's component map.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.food.FoodProperties;

public class DataComponents {
    public static final Type<Integer> MAX_STACK_SIZE = new Type<>();
    public static final Type<FoodProperties> FOOD = new Type<>();

    public static final class Type<T> {
    }

    public static class Components {
        private final Map<Type<?>, Object> values = new HashMap<>();

        /**
         * Returns this map for chaining; Minecraft's set returns the replaced value.
         */
        public <T> Components set(Type<T> type, T value) {
            values.put(type, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T get(Type<T> type) {
            return (T) values.get(type);
        }
    }
}
