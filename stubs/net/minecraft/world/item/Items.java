// Stand-in for Minecraft's Items: the items the mod names, foods with Minecraft's own values.
package net.minecraft.world.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;

public class Items {
    /**
     * These stews stack to 64 and every food here has no effects; in Minecraft stews stack to 1,
     * and foods such as golden apples and pufferfish give effects.
     */
    public static final Item STICK = register("stick", new Item.Properties()),
            APPLE = food("apple", 4, 0.3F),
            BAKED_POTATO = food("baked_potato", 5, 0.6F),
            BEETROOT = food("beetroot", 1, 0.6F),
            BEETROOT_SOUP = food("beetroot_soup", 6, 0.6F),
            BREAD = food("bread", 5, 0.6F),
            CARROT = food("carrot", 3, 0.6F),
            CHICKEN = food("chicken", 2, 0.3F),
            CHORUS_FRUIT = food("chorus_fruit", 4, 0.3F, true, 1.6F),
            COD = food("cod", 2, 0.1F),
            COOKED_CHICKEN = food("cooked_chicken", 6, 0.6F),
            COOKED_COD = food("cooked_cod", 5, 0.6F),
            COOKED_SALMON = food("cooked_salmon", 6, 0.8F),
            COOKIE = food("cookie", 2, 0.1F),
            DRIED_KELP = food("dried_kelp", 1, 0.3F, false, 0.8F),
            ENCHANTED_GOLDEN_APPLE = food("enchanted_golden_apple", 4, 1.2F, true, 1.6F),
            GLOW_BERRIES = food("glow_berries", 2, 0.1F),
            GOLDEN_APPLE = food("golden_apple", 4, 1.2F, true, 1.6F),
            GOLDEN_CARROT = food("golden_carrot", 6, 1.2F),
            HONEY_BOTTLE = food("honey_bottle", 6, 0.1F),
            MELON_SLICE = food("melon_slice", 2, 0.3F),
            MUSHROOM_STEW = food("mushroom_stew", 6, 0.6F),
            POISONOUS_POTATO = food("poisonous_potato", 2, 0.3F),
            POTATO = food("potato", 1, 0.3F),
            PUFFERFISH = food("pufferfish", 1, 0.1F),
            PUMPKIN_PIE = food("pumpkin_pie", 8, 0.3F),
            RABBIT_STEW = food("rabbit_stew", 10, 0.6F),
            ROTTEN_FLESH = food("rotten_flesh", 4, 0.1F),
            SALMON = food("salmon", 2, 0.1F),
            SPIDER_EYE = food("spider_eye", 2, 0.8F),
            SUSPICIOUS_STEW = food("suspicious_stew", 6, 0.6F, true, 1.6F),
            SWEET_BERRIES = food("sweet_berries", 2, 0.1F),
            TROPICAL_FISH = food("tropical_fish", 1, 0.1F);

    private static Item food(String name, int nutrition, float saturationModifier) {
        return food(name, nutrition, saturationModifier, false, 1.6F);
    }

    private static Item food(String name, int nutrition, float saturationModifier, boolean canAlwaysEat,
            float eatSeconds) {
        // Minecraft adds nutrition * modifier * 2 saturation.
        return register(name, new Item.Properties().food(new FoodProperties(nutrition,
                nutrition * saturationModifier * 2.0F, canAlwaysEat, eatSeconds, Optional.empty(), List.of())));
    }

    private static Item register(String name, Item.Properties properties) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(properties));
    }
}
