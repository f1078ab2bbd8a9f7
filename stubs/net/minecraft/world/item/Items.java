// Stand-in for Minecraft's Items: the items the mod names, registered as "minecraft:<name>", each food
// with Minecraft's own nutrition and saturation modifier.
package net.minecraft.world.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;

public class Items {
    public static final Item STICK = register("stick", new Item.Properties());
    public static final Item APPLE = food("apple", 4, 0.3F);
    public static final Item BAKED_POTATO = food("baked_potato", 5, 0.6F);
    public static final Item BEETROOT = food("beetroot", 1, 0.6F);
    public static final Item BEETROOT_SOUP = food("beetroot_soup", 6, 0.6F);
    public static final Item BREAD = food("bread", 5, 0.6F);
    public static final Item CARROT = food("carrot", 3, 0.6F);
    public static final Item CHICKEN = food("chicken", 2, 0.3F);
    public static final Item CHORUS_FRUIT = food("chorus_fruit", 4, 0.3F, true, 1.6F);
    public static final Item COD = food("cod", 2, 0.1F);
    public static final Item COOKED_CHICKEN = food("cooked_chicken", 6, 0.6F);
    public static final Item COOKED_COD = food("cooked_cod", 5, 0.6F);
    public static final Item COOKED_SALMON = food("cooked_salmon", 6, 0.8F);
    public static final Item COOKIE = food("cookie", 2, 0.1F);
    public static final Item DRIED_KELP = food("dried_kelp", 1, 0.3F, false, 0.8F);
    public static final Item ENCHANTED_GOLDEN_APPLE = food("enchanted_golden_apple", 4, 1.2F, true, 1.6F);
    public static final Item GLOW_BERRIES = food("glow_berries", 2, 0.1F);
    public static final Item GOLDEN_APPLE = food("golden_apple", 4, 1.2F, true, 1.6F);
    public static final Item GOLDEN_CARROT = food("golden_carrot", 6, 1.2F);
    public static final Item HONEY_BOTTLE = food("honey_bottle", 6, 0.1F);
    public static final Item MELON_SLICE = food("melon_slice", 2, 0.3F);
    public static final Item MUSHROOM_STEW = food("mushroom_stew", 6, 0.6F);
    public static final Item POISONOUS_POTATO = food("poisonous_potato", 2, 0.3F);
    public static final Item POTATO = food("potato", 1, 0.3F);
    public static final Item PUFFERFISH = food("pufferfish", 1, 0.1F);
    public static final Item PUMPKIN_PIE = food("pumpkin_pie", 8, 0.3F);
    public static final Item RABBIT_STEW = food("rabbit_stew", 10, 0.6F);
    public static final Item ROTTEN_FLESH = food("rotten_flesh", 4, 0.1F);
    public static final Item SALMON = food("salmon", 2, 0.1F);
    public static final Item SPIDER_EYE = food("spider_eye", 2, 0.8F);
    public static final Item SUSPICIOUS_STEW = food("suspicious_stew", 6, 0.6F, true, 1.6F);
    public static final Item SWEET_BERRIES = food("sweet_berries", 2, 0.1F);
    public static final Item TROPICAL_FISH = food("tropical_fish", 1, 0.1F);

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
