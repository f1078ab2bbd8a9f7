// Stand-in for NeoForge's ModContainer: the mod reads nothing from it.
package net.neoforged.fml;

public class ModContainer {
}
