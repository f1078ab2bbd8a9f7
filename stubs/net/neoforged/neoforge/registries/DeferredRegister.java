// Stand-in for NeoForge's DeferredRegister: items are made and put in BuiltInRegistries.ITEM under the
// mod's namespace when register(bus) is called.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {

    public static Items createItems(String modid) {
        return new Items(modid);
    }

    public static class Items {
        private final String modid;
        private final Map<ResourceLocation, Item.Properties> entries = new LinkedHashMap<>();

        Items(String modid) {
            this.modid = modid;
        }

        public DeferredItem<Item> registerSimpleItem(String name, Item.Properties properties) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, name);
            entries.put(id, properties);
            return new DeferredItem<>(id);
        }

        public void register(IEventBus modBus) {
            // The bus is ignored and the items are registered at once; NeoForge waits for the
            // bus's RegisterEvent.
            entries.forEach((id, properties) -> BuiltInRegistries.ITEM.register(id, new Item(properties)));
        }
    }
}
