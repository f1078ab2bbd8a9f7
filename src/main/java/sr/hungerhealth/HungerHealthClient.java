package sr.hungerhealth;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

/**
 * Shows the category and values of the food in hand, so players can tell what eating it will do.
 */
public class HungerHealthClient {

    // Null when the player holds no food, so the layer draws nothing.
    private static String heldFoodLine;

    public static void onClientTick(ClientTickEvent.Post event) {
        heldFoodLine = null;
        Player player = Minecraft.getInstance().player;
        if (player == null)
            return;

        // The main hand wins, as in PlayerMixin.
        ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
        if (stack.getFoodProperties(player) == null)
            stack = player.getItemInHand(InteractionHand.OFF_HAND);
        if (stack.getFoodProperties(player) == null)
            return;

        Item item = stack.getItem();
        heldFoodLine = switch (FoodCategory.get(item)) {
            case MEAT -> "MEAT: heals " + FoodValues.getHealAmount(item);
            case CARB -> "CARB: +" + FoodValues.getHungerAmount(item) + " hunger";
            case MIXED -> "MIXED: heals " + FoodValues.getHealAmount(item) + ", +" + FoodValues.getHungerAmount(item)
                    + " hunger";
        };
    }

    public static void registerGuiLayers(RegisterGuiLayersEvent event) {
        event.registerAboveAll(ResourceLocation.fromNamespaceAndPath(HungerHealth.MODID, "held_food"),
                (guiGraphics, deltaTracker) -> {
                    if (heldFoodLine != null)
                        guiGraphics.drawString(Minecraft.getInstance().font, heldFoodLine, 2, 2, 0xFFFFFF);
                });
    }
}
