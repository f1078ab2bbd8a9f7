/*
 * Assigns an item to MEAT, CARB or MIXED, which decides whether eating heals, refills hunger, or
 * both. A config override for the item's registry id wins. Otherwise a fixed list of mod and
 * vanilla meats and four vanilla mixed foods is checked, and every other item falls back to CARB.
 */
package sr.hungerhealth;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public enum FoodCategory {
    MEAT,   // Heals health
    CARB,   // Restores hunger, but no health
    MIXED;  // Both healing and hunger work

    public static FoodCategory get(Item item) {
        // The registry key as text, such as minecraft:apple, is the same form FoodConfig uses as
        // map keys, so config entries must give full namespaced ids.
        String itemId = BuiltInRegistries.ITEM.getKey(item).toString();
        // has is checked first because get returns null for ids absent from the config.
        if (FoodConfig.has(itemId)) {
            return FoodConfig.get(itemId).category;
        }

        // ── Modded Items ──────────────────────────────────────────────────────
        if (item == ModItems.RAW_MEAT.get())
            return MEAT;
        if (item == ModItems.COOKED_MEAT.get())
            return MEAT;

        // ── Vanilla MEAT ──────────────────────────────────────────────────────
        if (item == Items.CHICKEN)
            return MEAT;
        if (item == Items.COOKED_CHICKEN)
            return MEAT;
        if (item == Items.COD)
            return MEAT; // Raw fish
        if (item == Items.COOKED_COD)
            return MEAT; // Cooked fish
        if (item == Items.SALMON)
            return MEAT;
        if (item == Items.COOKED_SALMON)
            return MEAT;
        if (item == Items.TROPICAL_FISH)
            return MEAT;
        if (item == Items.PUFFERFISH)
            return MEAT;
        if (item == Items.ROTTEN_FLESH)
            return MEAT;
        if (item == Items.SPIDER_EYE)
            return MEAT;

        // ── Vanilla MIXED ─────────────────────────────────────────────────────
        if (item == Items.RABBIT_STEW)
            return MIXED;
        if (item == Items.GOLDEN_CARROT)
            return MIXED;
        if (item == Items.GOLDEN_APPLE)
            return MIXED;
        if (item == Items.ENCHANTED_GOLDEN_APPLE)
            return MIXED;

        // ── Everything else is CARB ───────────────────────────────────────────
        return CARB;
    }
}
