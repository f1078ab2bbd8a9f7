// Stand-in for Minecraft's LivingEntity: health between 0 and a maximum of 20.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20.0F;

    public LivingEntity(Level level) {
        super(level);
    }

    public float getHealth() { return health; }
    /**
     * The maximum is fixed at 20; Minecraft clamps to getMaxHealth().
     */
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(20.0F, health)); }
    public void heal(float amount) { setHealth(health + amount); }
    public boolean isHurt() { return health < 20.0F; }
}
