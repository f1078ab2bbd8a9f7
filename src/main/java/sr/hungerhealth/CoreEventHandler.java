/*
 * Reshapes eating for players. When eating starts, some foods get a new duration. When eating
 * finishes, the item's FoodCategory decides whether the FoodValues heal amount goes to health, the
 * hunger amount goes to the food level, or both. A per-tick hook pins saturation at zero, and
 * breaking natural oak or dark oak leaves can spawn an extra apple. The static handlers share no
 * state and see config overrides only through FoodCategory and FoodValues.
 */
package sr.hungerhealth;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = HungerHealth.MODID)
public class CoreEventHandler {

    @SubscribeEvent
    public static void onLeavesBreak(BlockEvent.BreakEvent event) {
        // Breaks without a player are ignored; the cast to ServerLevel below depends on the
        // client-side check having passed.
        if (event.getPlayer() == null)
            return;
        if (event.getPlayer().level().isClientSide())
            return;

        BlockState state = event.getState();
        if (!state.is(Blocks.OAK_LEAVES) && !state.is(Blocks.DARK_OAK_LEAVES))
            return;
        // Leaves with PERSISTENT set, as player-placed leaves have, never roll, so only naturally
        // grown leaves can yield the apple.
        if (state.getValue(LeavesBlock.PERSISTENT))
            return;

        // 10% chance to drop an apple
        if (event.getPlayer().level().getRandom().nextFloat() >= 0.10f)
            return;

        BlockPos pos = event.getPos();
        ServerLevel level = (ServerLevel) event.getPlayer().level();

        // The apple spawns at the block centre, +0.5 on each axis, and its 10-tick pickup delay
        // keeps it from being collected the instant it appears.
        ItemEntity itemEntity = new ItemEntity(level,
                pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                new ItemStack(Items.APPLE));
        itemEntity.setPickUpDelay(10);
        level.addFreshEntity(itemEntity);
    }

    @SubscribeEvent
    public static void onItemStartUsing(LivingEntityUseItemEvent.Start event) {
        // There is no side check here, so the duration is set on whichever side fires the event;
        // items with no food properties keep their normal use time.
        if (!(event.getEntity() instanceof Player))
            return;

        Item item = event.getItem().getItem();
        if (item.getFoodProperties(event.getItem(), event.getEntity()) == null)
            return;

        int durationTicks = getEatDurationTicks(item);
        // -1 is the sentinel from getEatDurationTicks meaning the item keeps its existing
        // duration.
        if (durationTicks != -1) {
            event.setDuration(durationTicks);
        }
    }

    /**
     * Eating times are in ticks, 20 per second: 16 ticks (0.8 s) for small snacks, 24 for fish and
     * mob drops, 40 for honey; any other item returns -1.
     */
    private static int getEatDurationTicks(Item item) {
        if (item == Items.SWEET_BERRIES)
            return 16;
        if (item == Items.GLOW_BERRIES)
            return 16;
        if (item == Items.MELON_SLICE)
            return 16;
        if (item == Items.DRIED_KELP)
            return 16;
        if (item == Items.COOKIE)
            return 16;

        if (item == Items.COD)
            return 24;
        if (item == Items.COOKED_COD)
            return 24;
        if (item == Items.SALMON)
            return 24;
        if (item == Items.COOKED_SALMON)
            return 24;
        if (item == Items.TROPICAL_FISH)
            return 24;
        if (item == Items.PUFFERFISH)
            return 24;
        if (item == Items.ROTTEN_FLESH)
            return 24;
        if (item == Items.SPIDER_EYE)
            return 24;

        if (item == Items.HONEY_BOTTLE)
            return 40;

        return -1; // No change
    }

    @SubscribeEvent
    public static void onItemFinishedUsing(LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntity() instanceof Player player))
            return;
        if (player.level().isClientSide())
            return;

        Item item = event.getItem().getItem();
        if (item.getFoodProperties(event.getItem(), player) == null)
            return;

        FoodData foodData = player.getFoodData();
        // FoodCategory always returns one of its three values, so every food reaches exactly one
        // case: MEAT only heals, CARB only refills hunger, MIXED does both.
        FoodCategory category = FoodCategory.get(item);

        switch (category) {
            case MEAT -> {
                float healAmount = FoodValues.getHealAmount(item);
                // RULE: If hunger is empty, heal is halved
                if (foodData.getFoodLevel() <= 0) {
                    // Halving rounds down with a floor of 1: a heal of 6 becomes 3, 2 becomes 1,
                    // and 1 or 0 still heal 1.
                    healAmount = Math.max(1.0f, (float) Math.floor(healAmount / 2.0f));
                }
                player.heal(healAmount);
            }
            case CARB -> {
                int hungerAmount = FoodValues.getHungerAmount(item);
                // Food level is capped at 20; for example, level 18 plus bread's 6 gives 20, not
                // 24.
                foodData.setFoodLevel(Math.min(20, foodData.getFoodLevel() + hungerAmount));
            }
            case MIXED -> {
                float healAmount = FoodValues.getHealAmount(item);
                int hungerAmount = FoodValues.getHungerAmount(item);

                // RULE: If hunger is empty, heal is halved
                if (foodData.getFoodLevel() <= 0) {
                    healAmount = Math.max(1.0f, (float) Math.floor(healAmount / 2.0f));
                }

                // The halving check above read the food level before this meal's hunger is added,
                // so a MIXED food eaten at 0 hunger is halved even though it refills hunger right
                // after.
                player.heal(healAmount);
                foodData.setFoodLevel(Math.min(20, foodData.getFoodLevel() + hungerAmount));
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide())
            return;

        // RULE: No Saturation allowed
        if (player.getFoodData().getSaturationLevel() > 0) {
            // This runs for every player after each server tick, so any saturation gained from
            // eating is cleared before the next tick.
            player.getFoodData().setSaturation(0);
        }
    }
}
