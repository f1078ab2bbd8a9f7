/*
 * Supplies the amounts CoreEventHandler applies after eating: getHealAmount for MEAT and MIXED
 * foods and getHungerAmount for CARB and MIXED foods. Each method first uses a FoodConfig entry
 * whose category uses that amount, then falls back to a fixed table, and returns 0 for unlisted
 * items.
 */
package sr.hungerhealth;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class FoodValues {

    public static float getHealAmount(Item item) {
        // First check the config file
        String itemId = BuiltInRegistries.ITEM.getKey(item).toString();
        FoodConfig.FoodEntry configEntry = FoodConfig.get(itemId);
        // A config entry whose category has no healing, such as a CARB override, is passed over
        // here and the fixed table is used. CoreEventHandler does not ask for heal on such foods
        // anyway, because FoodCategory reports the config category.
        if (configEntry != null
                && (configEntry.category == FoodCategory.MEAT || configEntry.category == FoodCategory.MIXED)) {
            return configEntry.heal;
        }

        // ── Modded Items ──────────────────────────────────────────────────────
        if (item == ModItems.COOKED_MEAT.get())
            return 6.0f;
        if (item == ModItems.RAW_MEAT.get())
            return 2.0f; // 1 heart

        // ── Vanilla MEAT ──────────────────────────────────────────────────────
        if (item == Items.COOKED_CHICKEN)
            return 4.0f;
        if (item == Items.CHICKEN)
            return 2.0f;
        if (item == Items.COOKED_COD)
            return 4.0f;
        if (item == Items.COOKED_SALMON)
            return 4.0f;

        // Raw/less nutritious fish healing
        if (item == Items.COD)
            return 2.0f;
        if (item == Items.SALMON)
            return 2.0f;
        if (item == Items.TROPICAL_FISH)
            return 2.0f;
        if (item == Items.PUFFERFISH)
            return 2.0f;

        if (item == Items.ROTTEN_FLESH)
            return 2.0f;
        if (item == Items.SPIDER_EYE)
            return 2.0f;

        // ── Vanilla MIXED ─────────────────────────────────────────────────────
        if (item == Items.RABBIT_STEW)
            return 4.0f;
        if (item == Items.GOLDEN_CARROT)
            return 4.0f;
        if (item == Items.GOLDEN_APPLE)
            return 6.0f;
        if (item == Items.ENCHANTED_GOLDEN_APPLE)
            return 8.0f;

        // Unlisted items heal 0, yet an eaten MEAT or MIXED item at empty hunger still heals 1
        // because of the minimum applied in CoreEventHandler.
        return 0.0f;
    }

    public static int getHungerAmount(Item item) {
        // First check the config file
        String itemId = BuiltInRegistries.ITEM.getKey(item).toString();
        FoodConfig.FoodEntry configEntry = FoodConfig.get(itemId);
        // Mirrors getHealAmount: only CARB and MIXED overrides supply hunger, and a MEAT override
        // falls through to the table below.
        if (configEntry != null
                && (configEntry.category == FoodCategory.CARB || configEntry.category == FoodCategory.MIXED)) {
            return configEntry.hunger;
        }

        // ── Vanilla CARB/MIXED ────────────────────────────────────────────────
        if (item == Items.APPLE)
            return 4;
        if (item == Items.BAKED_POTATO)
            return 6;
        if (item == Items.BREAD)
            return 6;
        if (item == Items.CARROT)
            return 4;
        if (item == Items.POTATO)
            return 2;
        if (item == Items.BEETROOT)
            return 2;
        if (item == Items.BEETROOT_SOUP)
            return 8;
        if (item == Items.MUSHROOM_STEW)
            return 8;
        if (item == Items.SUSPICIOUS_STEW)
            return 6;
        if (item == Items.COOKIE)
            return 4;
        if (item == Items.MELON_SLICE)
            return 2;
        if (item == Items.DRIED_KELP)
            return 2;
        if (item == Items.SWEET_BERRIES)
            return 2;
        if (item == Items.GLOW_BERRIES)
            return 2;
        if (item == Items.PUMPKIN_PIE)
            return 10;
        if (item == Items.HONEY_BOTTLE)
            return 8;
        if (item == Items.CHORUS_FRUIT)
            return 4;
        if (item == Items.POISONOUS_POTATO)
            return 4;

        if (item == Items.RABBIT_STEW)
            return 6;
        if (item == Items.GOLDEN_CARROT)
            return 4;
        if (item == Items.GOLDEN_APPLE)
            return 6;
        if (item == Items.ENCHANTED_GOLDEN_APPLE)
            return 20;

        // Unlisted CARB foods restore no hunger through this path.
        return 0;
    }
}
