package sr.hungerhealth;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(HungerHealth.MODID);

    /**
     * Built like the stews in HungerHealth: nutrition and saturation are 0, so eating gives only the
     * heal values in FoodValues.
     */
    private static final FoodProperties MEAT_FOOD = new FoodProperties(0, 0.0F, false, 1.6F, Optional.empty(),
            List.of());

    public static final DeferredItem<Item> RAW_MEAT = ITEMS.registerSimpleItem("raw_meat",
            new Item.Properties().food(MEAT_FOOD));
    public static final DeferredItem<Item> COOKED_MEAT = ITEMS.registerSimpleItem("cooked_meat",
            new Item.Properties().food(MEAT_FOOD));
}
