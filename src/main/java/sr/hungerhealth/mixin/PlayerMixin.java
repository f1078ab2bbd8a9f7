/*
 * Replaces the player's eat check using the held food's category: meat needs missing health, carbs
 * need hunger, mixed needs either, and invulnerable abilities allow all three.
 */
package sr.hungerhealth.mixin;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import sr.hungerhealth.FoodCategory;

@Mixin(Player.class)
public class PlayerMixin {

	@Inject(method="canEat", at=@At("HEAD"), cancellable = true)
	private void sr_foodCategoryCanEat(boolean canAlwaysEat, CallbackInfoReturnable<Boolean> cir) {
		// Casting through Object lets the mixin reach its target instance as a Player.
		Player self = (Player)(Object)this;
		ItemStack mainhand = self.getItemInHand(InteractionHand.MAIN_HAND);
		ItemStack offhand = self.getItemInHand(InteractionHand.OFF_HAND);
		Item item = null;
		// The main hand is checked first, so it decides when both hands hold food.
		if (mainhand.getFoodProperties(self)!=null) {
			item = mainhand.getItem();
		} else if (offhand.getFoodProperties(self)!=null) {
			item = offhand.getItem();
		}
		if (item==null) {
			// When no food is held, returning without a value lets the original check run.
			return;
		}
		var category = FoodCategory.get(item);
		boolean hurt = self.isHurt();
		boolean hungry = self.getFoodData().needsFood();
		switch (category) {
			case MEAT:
				cir.setReturnValue(self.getAbilities().invulnerable || hurt);
			break;
			case CARB:
				cir.setReturnValue(self.getAbilities().invulnerable || hungry);
			break;
			case MIXED:
				cir.setReturnValue(self.getAbilities().invulnerable || hurt || hungry);
			break;
			// Any other category likewise keeps the original result.
			default:
			break;
		}
	}
}
