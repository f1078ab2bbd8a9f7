/*
 * Checks the mod's eating, config, leaf-drop, tick and HUD behaviour by posting NeoForge events to
 * stub game objects and asserting on the results. The config file is deleted before the mod is
 * loaded once, so the tests start from the defaults that the load writes. The config test rewrites
 * the file, then deletes it and reloads in a finally block to bring those defaults back. player()
 * builds a fresh player in its own ServerLevel with the given health, food and hands. eat() posts
 * only a Finish event for an item held in neither hand, so only the mod's Finish handling acts,
 * without canEat or vanilla nutrition.
 */
package sr.hungerhealth;

import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.*;

class HungerHealthTest {
    // Surefire runs in target/ with the Mixin agent.
    static final Path CONFIG = Path.of("config", "sr_hunger_health.json");

    @BeforeAll
    static void load() throws Exception {
        Files.deleteIfExists(CONFIG);
        ModLoader.load();
    }

    static Player player(float health, int food, Item main, Item off) {
        Player player = new Player(new ServerLevel());
        player.setHealth(health);
        player.getFoodData().setFoodLevel(food);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(main));
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(off));
        return player;
    }

    static Player eat(float health, int food, Item item) {
        Player player = player(health, food, STICK, STICK);
        NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, new ItemStack(item)));
        return player;
    }

    @Test
    void startWeavesMixin() {
        // Vanilla lets a hungry player eat; the woven check refuses MEAT at full health.
        assertFalse(player(20, 10, COOKED_CHICKEN, STICK).canEat(false));
    }

    @Test
    void configDefaultsOverridesAndBadInput() throws Exception {
        assertTrue(Files.readString(CONFIG).contains("twilightforest:venison"));
        try {
            // Bread becomes MEAT even though its category is written in lower case, and cooked
            // chicken becomes CARB with hunger 5. Items a to d are not taken: they lack a
            // category, name an unknown one, or lack the heal or hunger that their category needs.
            Files.writeString(CONFIG, "{food_overrides: [{item: 'minecraft:bread', category: meat, heal: 3},"
                    + "{item: 'minecraft:cooked_chicken', category: CARB, hunger: 5},"
                    + "{item: 'minecraft:cookie', category: MEAT, heal: 1}, {item: 'minecraft:stick', category: CARB, hunger: 5},"
                    + "{item: a}, {category: MEAT}, {item: b, category: FISH}, {item: c, category: MEAT},"
                    + "{item: d, category: MIXED, heal: 1}]}");
            FoodConfig.load();
            assertEquals(FoodCategory.MEAT, FoodCategory.get(BREAD));
            assertEquals(4.0F, FoodValues.getHealAmount(COOKED_CHICKEN));
            assertEquals(15, eat(20, 10, COOKED_CHICKEN).getFoodData().getFoodLevel());
            // A non-food item is left alone whatever its category.
            assertEquals(10, eat(20, 10, STICK).getFoodData().getFoodLevel());
            // At food level 0 the heal is halved and floored (3 gives 1), and never below 1.
            assertEquals(11, eat(10, 0, BREAD).getHealth());
            // For cookie, heal 1 halves to 0, which is raised to 1, so health 10 also becomes 11.
            assertEquals(11, eat(10, 0, COOKIE).getHealth());
            assertFalse(FoodConfig.has("a") || FoodConfig.has("b") || FoodConfig.has("c") || FoodConfig.has("d"));

            // An unparseable file leaves bread unconfigured, so the overrides from the previous
            // load are not kept.
            Files.writeString(CONFIG, "{food_overrides: [");
            FoodConfig.load();
            assertFalse(FoodConfig.has("minecraft:bread"));
        } finally {
            // This runs even when an assertion fails, so later tests get the default config back;
            // cooked chicken being configured afterwards proves the defaults returned.
            Files.delete(CONFIG);
            FoodConfig.load();
        }
        assertTrue(FoodConfig.has("minecraft:cooked_chicken"));
    }

    @Test
    void eatingEffectsByCategory() {
        assertEquals(14, eat(10, 10, COOKED_CHICKEN).getHealth());
        assertEquals(16, eat(10, 10, BREAD).getFoodData().getFoodLevel());
        // Bread adds 6 here, but food stops at 20: 18 gives 20, not 24.
        assertEquals(20, eat(10, 18, BREAD).getFoodData().getFoodLevel());
        Player mixed = eat(10, 0, GOLDEN_APPLE);
        assertEquals(List.of(13.0F, 6), List.of(mixed.getHealth(), mixed.getFoodData().getFoodLevel()));
    }

    @Test
    void eatingTimes() {
        Item[] items = { SWEET_BERRIES, COD, HONEY_BOTTLE, COOKED_CHICKEN };
        // Each Start begins at the vanilla 32 ticks and the mod sets the time per item: sweet
        // berries 16, cod 24, honey 40, while cooked chicken keeps 32.
        int[] ticks = { 16, 24, 40, 32 };
        for (int i = 0; i < items.length; i++) {
            var start = new LivingEntityUseItemEvent.Start(player(20, 20, STICK, STICK), new ItemStack(items[i]), 32);
            NeoForge.EVENT_BUS.post(start);
            assertEquals(ticks[i], start.getDuration());
        }
    }

    @Test
    void whoMayEat() {
        assertTrue(player(19, 20, COOKED_CHICKEN, STICK).canEat(false));
        assertFalse(player(19, 20, BREAD, STICK).canEat(false));
        assertTrue(player(20, 19, BREAD, STICK).canEat(false));
        // Golden carrot at full health and full food is refused even with canAlwaysEat true, so
        // for this food the mod's rule wins over that flag.
        assertFalse(player(20, 20, GOLDEN_CARROT, STICK).canEat(true));
        assertTrue(player(19, 20, GOLDEN_CARROT, STICK).canEat(false));
        assertTrue(player(20, 19, GOLDEN_CARROT, STICK).canEat(false));
        assertTrue(player(19, 20, COOKED_CHICKEN, BREAD).canEat(false));
        assertFalse(player(19, 20, STICK, BREAD).canEat(false));
        assertTrue(player(20, 20, STICK, STICK).canEat(true));
        Player creative = player(20, 20, COOKED_CHICKEN, STICK);
        creative.getAbilities().invulnerable = true;
        assertTrue(creative.canEat(false));
    }

    static List<?> breakBlock(Block block, boolean placed, boolean clientSide, float roll) {
        Level level = clientSide ? new Level(true) : new ServerLevel();
        // nextFloat always returns roll, which fixes the drop chance: 0.09 drops an apple, while
        // 0.10 does not.
        level.random = new Random() {
            @Override
            public float nextFloat() {
                return roll;
            }
        };
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(new BlockPos(1, 64, 2),
                block.defaultBlockState().setValue(LeavesBlock.PERSISTENT, placed), new Player(level)));
        return level.entities;
    }

    @Test
    void applesFromNaturalOakLeaves() {
        ItemEntity apple = (ItemEntity) breakBlock(Blocks.OAK_LEAVES, false, false, 0.09F).get(0);
        // The apple lands at the block's centre, x+0.5, y+0.5, z+0.5, with a pickup delay of 10.
        assertEquals(List.of(APPLE, 1.5, 64.5, 2.5, 10),
                List.of(apple.item.getItem(), apple.x, apple.y, apple.z, apple.pickupDelay));
        assertEquals(1, breakBlock(Blocks.DARK_OAK_LEAVES, false, false, 0.0F).size());
        assertEquals(0, breakBlock(Blocks.OAK_LEAVES, true, false, 0.0F).size());
        assertEquals(0, breakBlock(Blocks.BIRCH_LEAVES, false, false, 0.0F).size());
        assertEquals(0, breakBlock(Blocks.OAK_LEAVES, false, true, 0.0F).size());
        assertEquals(0, breakBlock(Blocks.OAK_LEAVES, false, false, 0.10F).size());
    }

    @Test
    void noSaturationAfterPlayerTick() {
        Player player = player(20, 20, STICK, STICK);
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        // FoodData starts at saturation 5, so 0 after one player tick shows that the mod clears
        // it.
        assertEquals(0.0F, player.getFoodData().getSaturationLevel());
    }

    @Test
    void modItemsInFoodTab() {
        assertEquals(List.of(ModItems.RAW_MEAT.get(), ModItems.COOKED_MEAT.get()), CreativeModeTabs.FOOD_AND_DRINKS.items);
        // Health 10 ends at 12 for raw meat and at 16 for cooked meat; food 20 does not stop this
        // because eat() skips canEat.
        assertEquals(12, eat(10, 20, ModItems.RAW_MEAT.get()).getHealth());
        assertEquals(16, eat(10, 20, ModItems.COOKED_MEAT.get()).getHealth());
    }

    @Test
    void stewComponents() {
        for (Item stew : List.of(MUSHROOM_STEW, BEETROOT_SOUP, SUSPICIOUS_STEW, RABBIT_STEW)) {
            var food = stew.components.get(DataComponents.FOOD);
            // Items builds these stews with stack size 64 and vanilla nutrition, so the stack size
            // 16 and the zero nutrition and saturation come from the mod; only suspicious stew
            // stays always edible.
            assertEquals(List.of(16, 0, 0.0F, 32, false, stew == SUSPICIOUS_STEW),
                    List.of(stew.components.get(DataComponents.MAX_STACK_SIZE), food.nutrition(), food.saturation(),
                            food.eatDurationTicks(), food.usingConvertsTo().isPresent(), food.canAlwaysEat()));
        }
    }

    @Test
    void heldFoodHud() {
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        // Both rounds print into one buffer; the single expected line shows that the second round,
        // with no food held, draws nothing.
        for (Item off : List.of(GOLDEN_CARROT, STICK)) {
            Minecraft.getInstance().player = player(20, 20, STICK, off);
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            Minecraft.getInstance().gui.render(new GuiGraphics(new PrintStream(drawn)), LayeredDraw.DeltaTracker.ONE);
        }
        assertEquals("MIXED: heals 4.0, +4 hunger\n", drawn.toString());
    }
}
