// Stand-in for Minecraft's ItemStack: one item; an empty hand holds EMPTY, which is no food.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()));
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public FoodProperties getFoodProperties(LivingEntity entity) {
        return item.getFoodProperties(this, entity);
    }
}
