// The host's part: loads the mod through the stand-in loader (the working directory is the game directory),
// puts one player in a server level as the client's player, and plays the commands read from standard input.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ExampleGame {

    public static void main(String[] args) throws Exception {
        // The mod is loaded before any command runs, so its handlers are in place before the first
        // event is posted.
        ModLoader.load();
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        // HungerHealthClient reads Minecraft.getInstance().player on each client tick, so the tick
        // command shows the held food of this same player.
        Minecraft.getInstance().player = player;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            try {
                if (!line.isBlank())
                    play(player, level, line.trim().split("\\s+"));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                // A missing argument (hurt with no amount) or a value that does not parse (food x)
                // ends up here and the loop goes on; any other exception ends main.
                System.out.println("bad arguments: " + line);
            }
        }
    }

    /**
     * The commands that change the player (hurt, food, saturation, creative, eat, tick) leave the
     * switch and print the status line at the end. The give, break and tab commands, and unknown
     * commands, print their own result and return first.
     */
    private static void play(Player player, ServerLevel level, String[] words) {
        FoodData foodData = player.getFoodData();
        switch (words[0]) {
        // setHealth clamps to 0..20, so hurt 5 at 20 gives 15, and a negative amount heals: hurt
        // -5 at 18 gives 20, not 23.
        case "hurt" -> player.setHealth(player.getHealth() - Float.parseFloat(words[1]));
        case "food" -> foodData.setFoodLevel(Integer.parseInt(words[1]));
        case "saturation" -> foodData.setSaturation(Float.parseFloat(words[1]));
        case "creative" -> player.getAbilities().invulnerable = !player.getAbilities().invulnerable;
        case "give" -> {
            // parse adds the minecraft namespace when there is no colon, so give bread looks up
            // minecraft:bread.
            Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(words[1]));
            if (item == null) {
                System.out.println("unknown item: " + words[1]);
                return;
            }
            // off may stand anywhere after the command, as in give bread off; the other hand keeps
            // what it held.
            InteractionHand hand = Arrays.asList(words).contains("off") ? InteractionHand.OFF_HAND
                    : InteractionHand.MAIN_HAND;
            player.setItemInHand(hand, new ItemStack(item));
            System.out.println(words[1] + " in " + hand + ", max stack size "
                    + item.components.get(DataComponents.MAX_STACK_SIZE) + ", FOOD "
                    + item.components.get(DataComponents.FOOD));
            return;
        }
        case "eat" -> eat(player);
        case "break" -> {
            Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(words[1]));
            if (block == null) {
                System.out.println("unknown block: " + words[1]);
                return;
            }
            String last = words[words.length - 1];
            // A trailing number repeats the break: break oak_leaves placed 3 breaks three times,
            // while break oak_leaves breaks once because its last word has letters. A number too
            // large for an int still matches the pattern but makes parseInt throw, which main
            // reports as bad arguments.
            int times = last.matches("\\d+") ? Integer.parseInt(last) : 1;
            int before = level.entities.size();
            for (int i = 0; i < times; i++) {
                // Every break happens at (0, 64, 0). PERSISTENT is true only when the word placed
                // is given, and the tests show that placed oak leaves drop nothing.
                NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(new BlockPos(0, 64, 0), block.defaultBlockState()
                        .setValue(LeavesBlock.PERSISTENT, Arrays.asList(words).contains("placed")), player));
            }
            System.out.println("broke " + words[1] + " " + times + " time(s), dropped " + level.entities
                    .subList(before, level.entities.size()).stream()
                    .map(entity -> BuiltInRegistries.ITEM.getKey(((ItemEntity) entity).item.getItem())).toList());
            return;
        }
        case "tick" -> {
            // The client tick must come before render, since it sets the held-food line that
            // render prints to standard output; the status line follows because this case does not
            // return.
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            Minecraft.getInstance().gui.render(new GuiGraphics(System.out), LayeredDraw.DeltaTracker.ONE);
        }
        case "tab" -> {
            CreativeModeTabs.FOOD_AND_DRINKS.items
                    .forEach(item -> System.out.println("Food & Drinks: " + BuiltInRegistries.ITEM.getKey(item)));
            return;
        }
        default -> {
            System.out.println("unknown command: " + words[0]);
            return;
        }
        }
        System.out.println("health " + player.getHealth() + ", food " + foodData.getFoodLevel() + ", saturation "
                + foodData.getSaturationLevel() + ", invulnerable " + player.getAbilities().invulnerable);
    }

    // As the game: main hand first, canEat, the Start event's ticks, vanilla nutrition, the Finish event.
    private static void eat(Player player) {
        ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
        if (stack.getFoodProperties(player) == null)
            stack = player.getItemInHand(InteractionHand.OFF_HAND);
        FoodProperties food = stack.getFoodProperties(player);
        if (food == null || !player.canEat(food.canAlwaysEat())) {
            System.out.println(food == null ? "no food in hand" : "cannot eat now");
            return;
        }
        // Start begins at the vanilla duration, eatSeconds times 20 (1.6 s gives 32 ticks), and
        // handlers may change it; the tests show sweet berries cut to 16.
        LivingEntityUseItemEvent.Start start = new LivingEntityUseItemEvent.Start(player, stack, food.eatDurationTicks());
        NeoForge.EVENT_BUS.post(start);
        System.out.println("eating takes " + start.getDuration() + " ticks");
        // Vanilla nutrition is added before Finish is posted, so the Finish handlers see the food
        // level after it; the mod's meat items have nutrition 0 and add no food level here.
        player.getFoodData().eat(food);
        NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, stack));
    }
}
