// Stand-in for NeoForge's mod loader: finds @Mod and @EventBusSubscriber classes with ASM (Mixin refuses a load
// of a mixin class), builds the mod with a new mod bus, registers the subscribers and posts the startup events.
package net.neoforged.fml;

import java.lang.invoke.MethodHandles;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public class ModLoader {
    private static boolean loaded;

    /**
     * Loads the mod once; later calls in the same JVM do nothing.
     */
    public static synchronized void load() throws Exception {
        if (loaded)
            return;
        loaded = true;
        // As the game's bootstrap does before mods load, the vanilla registries are filled first.
        MethodHandles.lookup().ensureInitialized(Items.class);
        MethodHandles.lookup().ensureInitialized(Blocks.class);

        IEventBus modBus = BusBuilder.builder().build();
        Path root = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI()).resolve("../..");
        try (Stream<Path> files = Files.walk(root.normalize())) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of()
                        : node.visibleAnnotations) {
                    if (annotation.desc.equals(Type.getDescriptor(Mod.class)))
                        Class.forName(node.name.replace('/', '.'))
                                .getConstructor(IEventBus.class, ModContainer.class)
                                .newInstance(modBus, new ModContainer());
                    if (annotation.desc.equals(Type.getDescriptor(EventBusSubscriber.class)))
                        NeoForge.EVENT_BUS.register(Class.forName(node.name.replace('/', '.')));
                }
            }
        }

        modBus.post(new ModifyDefaultComponentsEvent());
        modBus.post(new RegisterGuiLayersEvent(Minecraft.getInstance().gui));
        modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FOOD_AND_DRINKS));
    }
}
