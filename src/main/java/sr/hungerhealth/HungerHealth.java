/*
 * Mod entry point. Its constructor loads the food override config and registers the mod's items.
 * It hooks listeners that add the two meat items to the food creative tab and replace the food
 * data of four vanilla bowl foods. It also registers HungerHealthClient's tick and GUI-layer
 * listeners. FoodConfig.load runs first so FoodCategory and FoodValues see overrides from the
 * start.
 */
package sr.hungerhealth;

import com.mojang.logging.LogUtils;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;

import org.slf4j.Logger;

@Mod(HungerHealth.MODID)
public class HungerHealth {

    public static final String MODID = "sr_hunger_health";
    public static final Logger LOGGER = LogUtils.getLogger();

    public HungerHealth(IEventBus modEventBus, ModContainer modContainer) {
        // Load food overrides from the config file before registering anything else
        FoodConfig.load();

        // Register mod items
        ModItems.ITEMS.register(modEventBus);

        // Register data component modifications
        modEventBus.addListener(this::modifyDefaultComponents);

        // Register tabs and events
        modEventBus.addListener(this::addCreativeTabs);

        // Register client-side tick
        NeoForge.EVENT_BUS.addListener(HungerHealthClient::onClientTick);

        // Register GUI layers
        modEventBus.addListener(HungerHealthClient::registerGuiLayers);
    }

    private void addCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // Only the vanilla Food and Drinks tab receives the mod's items.
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            event.accept(ModItems.RAW_MEAT.get());
            event.accept(ModItems.COOKED_MEAT.get());
        }
    }

    /**
     * The replacement properties give zero nutrition and saturation, a 1.6-second eat time and no
     * converts-to item, so eating returns no bowl and all hunger comes from CoreEventHandler
     * through FoodValues; stack size becomes 16.
     */
    private void modifyDefaultComponents(ModifyDefaultComponentsEvent event) {
        // ── Data Component Replacements (reduce stack size to 16, no effects) ──
        FoodProperties noBowlStew = new FoodProperties(0, 0.0F, false, 1.6F, Optional.empty(), List.of());
        // Only suspicious stew gets the always-edible flag, so it can be eaten even with a full
        // food bar.
        FoodProperties noBowlStewAlwaysEdible = new FoodProperties(0, 0.0F, true, 1.6F, Optional.empty(), List.of());

        // Stews, Soups, and Rabbit Stew: Remove bowl drop
        event.modify(Items.MUSHROOM_STEW,
                builder -> builder.set(DataComponents.MAX_STACK_SIZE, 16).set(DataComponents.FOOD, noBowlStew));
        event.modify(Items.BEETROOT_SOUP,
                builder -> builder.set(DataComponents.MAX_STACK_SIZE, 16).set(DataComponents.FOOD, noBowlStew));
        event.modify(Items.SUSPICIOUS_STEW,
                builder -> builder.set(DataComponents.MAX_STACK_SIZE, 16)
                        .set(DataComponents.FOOD, noBowlStewAlwaysEdible));
        event.modify(Items.RABBIT_STEW,
                builder -> builder.set(DataComponents.MAX_STACK_SIZE, 16).set(DataComponents.FOOD, noBowlStew));
    }
}
