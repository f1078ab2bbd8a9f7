// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent: items accepted are added to the tab.
package net.neoforged.neoforge.event;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final CreativeModeTabs.Tab tab;

    public BuildCreativeModeTabContentsEvent(CreativeModeTabs.Tab tab) {
        this.tab = tab;
    }

    public CreativeModeTabs.Tab getTabKey() { return tab; }
    public void accept(Item item) { tab.items.add(item); }
}
