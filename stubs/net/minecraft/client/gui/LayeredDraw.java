// Stand-in for Minecraft's LayeredDraw: the GUI layers, drawn in the order they were added.
package net.minecraft.client.gui;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class LayeredDraw {
    public final Map<ResourceLocation, Layer> layers = new LinkedHashMap<>();

    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        layers.values().forEach(layer -> layer.render(guiGraphics, deltaTracker));
    }

    public interface Layer {
        void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker);
    }

    public static final class DeltaTracker {
        public static final DeltaTracker ONE = new DeltaTracker();
    }
}
