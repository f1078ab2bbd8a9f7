// Stand-in for Minecraft's Player: food data, abilities, two hands and the vanilla canEat rule.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final FoodData foodData = new FoodData();
    private final Abilities abilities = new Abilities();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    public Player(Level level) {
        super(level);
    }

    public FoodData getFoodData() { return foodData; }
    public Abilities getAbilities() { return abilities; }
    /**
     * Hands are held apart from any inventory here, whereas Minecraft's main hand is the selected
     * hotbar slot.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    public boolean canEat(boolean canAlwaysEat) {
        return abilities.invulnerable || canAlwaysEat || foodData.needsFood();
    }

    public static class Abilities {
        public boolean invulnerable;
    }
}
