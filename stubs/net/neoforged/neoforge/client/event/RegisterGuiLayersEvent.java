// Stand-in for NeoForge's RegisterGuiLayersEvent: layers registered here are drawn by the client's GUI.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterGuiLayersEvent extends Event {
    private final LayeredDraw gui;

    public RegisterGuiLayersEvent(LayeredDraw gui) {
        this.gui = gui;
    }

    public void registerAboveAll(ResourceLocation id, LayeredDraw.Layer layer) {
        gui.layers.put(id, layer);
    }
}
