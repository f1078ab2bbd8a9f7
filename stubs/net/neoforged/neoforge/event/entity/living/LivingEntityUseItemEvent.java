// Stand-in for NeoForge's LivingEntityUseItemEvent: an entity starts or finishes using an item.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public abstract class LivingEntityUseItemEvent extends Event {
    private final LivingEntity entity;
    private final ItemStack item;
    private int duration;

    LivingEntityUseItemEvent(LivingEntity entity, ItemStack item, int duration) {
        this.entity = entity;
        this.item = item;
        this.duration = duration;
    }

    public LivingEntity getEntity() { return entity; }
    public ItemStack getItem() { return item; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }

    public static class Start extends LivingEntityUseItemEvent {
        public Start(LivingEntity entity, ItemStack item, int duration) {
            super(entity, item, duration);
        }
    }

    public static class Finish extends LivingEntityUseItemEvent {
        public Finish(LivingEntity entity, ItemStack item) {
            // Duration is always 0 here; NeoForge passes the remaining use time and also carries a
            // result stack.
            super(entity, item, 0);
        }
    }
}
