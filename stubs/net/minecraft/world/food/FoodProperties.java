// Stand-in for Minecraft's FoodProperties: the six fields of 1.21.1; saturation is the amount added.
package net.minecraft.world.food;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.item.ItemStack;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds,
        Optional<ItemStack> usingConvertsTo, List<Object> effects) {

    public int eatDurationTicks() {
        return (int) (eatSeconds * 20.0F);
    }
}
