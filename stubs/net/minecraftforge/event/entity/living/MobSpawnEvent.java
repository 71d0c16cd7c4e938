package net.minecraftforge.event.entity.living;
/** Stand-in for Forge's MobSpawnEvent. */

import net.minecraft.world.entity.Mob;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent extends Event {
    private final Mob mob;

    public MobSpawnEvent(Mob mob) { this.mob = mob; }
    public Mob getEntity() { return mob; }

    public static class PositionCheck extends MobSpawnEvent {
        public PositionCheck(Mob mob) { super(mob); }
    }
}
