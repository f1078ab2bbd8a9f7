// Stand-in for NeoForge's ModifyDefaultComponentsEvent: changes the components an item starts with.
package net.neoforged.neoforge.event;

import java.util.function.Consumer;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class ModifyDefaultComponentsEvent extends Event {

    public void modify(Item item, Consumer<DataComponents.Components> patch) {
        patch.accept(item.components);
    }
}
