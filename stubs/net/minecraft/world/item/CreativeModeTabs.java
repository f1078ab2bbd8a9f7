// Stand-in for Minecraft's CreativeModeTabs: a tab is the list of items shown in it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class CreativeModeTabs {
    public static final Tab FOOD_AND_DRINKS = new Tab();

    public static class Tab {
        public final List<Item> items = new ArrayList<>();
    }
}
