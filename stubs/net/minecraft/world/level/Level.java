// Stand-in for Minecraft's Level: its side, its random source and the entities added to it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.entity.Entity;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public Random random = new Random();
    private final boolean clientSide;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() { return clientSide; }
    public Random getRandom() { return random; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
}
