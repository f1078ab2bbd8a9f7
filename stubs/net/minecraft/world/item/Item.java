// Stand-in for Minecraft's Item: its components start from the properties it was built with.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;

public class Item {
    public final DataComponents.Components components = new DataComponents.Components();

    public Item(Properties properties) {
        components.set(DataComponents.MAX_STACK_SIZE, 64).set(DataComponents.FOOD, properties.food);
    }

    // NeoForge's hook: null for an item that is not food.
    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) {
        return components.get(DataComponents.FOOD);
    }

    public static class Properties {
        private FoodProperties food;

        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
