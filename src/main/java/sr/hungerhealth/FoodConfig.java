/*
 * Loads per-item food overrides from a JSON file in the game's config directory into a static map
 * keyed by item id string, and writes a template file first if none exists. load clears and
 * refills the map. It must run before FoodCategory and FoodValues call has or get, or they see no
 * overrides; HungerHealth calls it from its constructor. Incomplete entries are skipped one by one
 * with a warning. A read or parse failure is logged and keeps whatever entries were loaded before
 * it.
 */
package sr.hungerhealth;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.neoforged.fml.loading.FMLPaths;

import org.slf4j.Logger;

/**
 * Reads food overrides from an external JSON config file so users can
 * customise food categories and values.
 *
 * Config file location: <game>/config/sr_hunger_health.json
 *
 * Format:
 * {
 * "food_overrides": [
 * {
 * "item": "minecraft:cooked_chicken",
 * "category": "MEAT",
 * "heal": 4.0
 * },
 * {
 * "item": "minecraft:apple",
 * "category": "CARB",
 * "hunger": 4
 * },
 * {
 * "item": "minecraft:golden_apple",
 * "category": "MIXED",
 * "heal": 6.0,
 * "hunger": 6
 * }
 * ]
 * }
 */
public class FoodConfig {

    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String CONFIG_FILE_NAME = HungerHealth.MODID + ".json";

    // Map of item ID -> parsed override entry
    private static final Map<String, FoodEntry> FOOD_MAP = new HashMap<>();

    /**
     * One parsed override; a field the category does not use stays 0, such as heal for CARB or
     * hunger for MEAT.
     */
    public static class FoodEntry {
        public final FoodCategory category;
        public final float heal;
        public final int hunger;

        public FoodEntry(FoodCategory category, float heal, int hunger) {
            this.category = category;
            this.heal = heal;
            this.hunger = hunger;
        }
    }

    /**
     * Load (or reload) the config file. Safe to call multiple times.
     * Creates a default config if one doesn't exist yet.
     */
    public static void load() {
        // Clearing first means a reload drops overrides removed from the file instead of keeping
        // stale ones.
        FOOD_MAP.clear();

        Path configPath = FMLPaths.CONFIGDIR.get().resolve(CONFIG_FILE_NAME);

        if (!Files.exists(configPath)) {
            // If writing the default fails, that error is only logged; the read below then throws
            // an IOException, which is logged as well, and the map stays empty.
            writeDefaultConfig(configPath);
        }

        try (Reader reader = Files.newBufferedReader(configPath)) {
            // A root that is not a JSON object throws here and is reported by the generic catch as
            // malformed.
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            JsonArray entries = root.getAsJsonArray("food_overrides");

            if (entries == null) {
                LOGGER.warn("[HungerHealth] Config file has no 'food_overrides' array. No overrides loaded.");
                return;
            }

            for (JsonElement el : entries) {
                // An array element that is not an object throws and ends the loop, but entries
                // already put into the map stay loaded.
                parseEntry(el.getAsJsonObject());
            }

            LOGGER.info("[HungerHealth] Loaded {} food override(s) from config.", FOOD_MAP.size());

        } catch (IOException e) {
            LOGGER.error("[HungerHealth] Failed to read config file: {}", e.getMessage());
        } catch (Exception e) {
            LOGGER.error("[HungerHealth] Config file is malformed: {}", e.getMessage());
        }
    }

    private static void parseEntry(JsonObject obj) {
        if (!obj.has("item") || !obj.has("category")) {
            LOGGER.warn("[HungerHealth] Skipping malformed entry (missing 'item' or 'category'): {}", obj);
            return;
        }

        String itemId = obj.get("item").getAsString();
        // Category matching ignores case, so meat and Meat both become MEAT; Locale.ROOT keeps the
        // uppercasing independent of the system language.
        String categoryStr = obj.get("category").getAsString().toUpperCase(Locale.ROOT);

        FoodCategory category;
        try {
            category = FoodCategory.valueOf(categoryStr);
        } catch (IllegalArgumentException e) {
            LOGGER.warn("[HungerHealth] Skipping '{}': unknown category '{}'. Must be MEAT, CARB, or MIXED.", itemId,
                    categoryStr);
            return;
        }

        float heal = 0f;
        int hunger = 0;

        // Only the fields the category uses are required and read; extras such as hunger on a MEAT
        // entry are ignored.
        switch (category) {
        case MEAT -> {
            if (!obj.has("heal")) {
                LOGGER.warn("[HungerHealth] Skipping '{}': MEAT entries require a 'heal' field.", itemId);
                return;
            }
            heal = obj.get("heal").getAsFloat();
        }
        case CARB -> {
            if (!obj.has("hunger")) {
                LOGGER.warn("[HungerHealth] Skipping '{}': CARB entries require a 'hunger' field.", itemId);
                return;
            }
            hunger = obj.get("hunger").getAsInt();
        }
        case MIXED -> {
            if (!obj.has("heal") || !obj.has("hunger")) {
                LOGGER.warn(
                        "[HungerHealth] Skipping '{}': MIXED entries require both 'heal' and 'hunger' fields.",
                        itemId);
                return;
            }
            heal = obj.get("heal").getAsFloat();
            hunger = obj.get("hunger").getAsInt();
        }
        }

        // A later entry with the same item id replaces an earlier one, and ids are stored without
        // checking them against the item registry.
        FOOD_MAP.put(itemId, new FoodEntry(category, heal, hunger));
    }

    /**
     * Returns the config entry for a given item ID, or null if not in the config.
     */
    public static FoodEntry get(String itemId) {
        return FOOD_MAP.get(itemId);
    }

    /**
     * Returns true if this item ID has a config override.
     */
    public static boolean has(String itemId) {
        return FOOD_MAP.containsKey(itemId);
    }

    // ── Default Config Generation ─────────────────────────────────────────────

    private static void writeDefaultConfig(Path path) {
        try {
            // Creates the config directory if it is missing so the writer below can open the file.
            Files.createDirectories(path.getParent());

            JsonObject root = new JsonObject();
            JsonArray arr = new JsonArray();

            // Template example entries so the file is self-documenting
            JsonObject exampleMeat = new JsonObject();
            exampleMeat.addProperty("item", "minecraft:cooked_chicken");
            exampleMeat.addProperty("category", "MEAT");
            exampleMeat.addProperty("heal", 4.0f);
            arr.add(exampleMeat);

            JsonObject exampleCarb = new JsonObject();
            exampleCarb.addProperty("item", "minecraft:apple");
            exampleCarb.addProperty("category", "CARB");
            exampleCarb.addProperty("hunger", 4);
            arr.add(exampleCarb);

            JsonObject exampleMixed = new JsonObject();
            exampleMixed.addProperty("item", "minecraft:golden_apple");
            exampleMixed.addProperty("category", "MIXED");
            exampleMixed.addProperty("heal", 6.0f);
            exampleMixed.addProperty("hunger", 6);
            arr.add(exampleMixed);

            // Modded item example
            JsonObject exampleModded = new JsonObject();
            // An entry for another mod's item shows that any namespaced id is accepted; it only
            // matters if an item with that id exists.
            exampleModded.addProperty("item", "twilightforest:venison");
            exampleModded.addProperty("category", "MEAT");
            exampleModded.addProperty("heal", 6.0f);
            arr.add(exampleModded);

            root.add("food_overrides", arr);

            // Pretty printing keeps the generated template readable for hand editing.
            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(root, writer);
            }

            LOGGER.info("[HungerHealth] Generated default config at: {}", path);

        } catch (IOException e) {
            LOGGER.error("[HungerHealth] Failed to write default config: {}", e.getMessage());
        }
    }
}
