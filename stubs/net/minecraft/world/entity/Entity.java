package net.minecraft.world.entity;
/** Stand-in for Minecraft's Entity: position, box, rotation and motion, no physics. */

import java.util.UUID;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final RandomSource random = new RandomSource();
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 delta = new Vec3(0, 0, 0);
    private boolean removed, shiftKeyDown;
    /**
     * Nothing here moves the entity, so unlike in Minecraft it stays false unless written
     * directly.
     */
    public boolean f_19862_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
    public UUID m_20148_() { return uuid; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    /**
     * Every type uses 0.85 of its height, so a player's eyes sit at 1.53 rather than Minecraft's
     * 1.62.
     */
    public double getEyeY() { return y + type.height * 0.85; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public Vec3 m_20184_() { return delta; }
    public void m_20334_(double dx, double dy, double dz) { delta = new Vec3(dx, dy, dz); }
    public RandomSource m_217043_() { return random; }
    public DamageSources m_269291_() { return DAMAGE_SOURCES; }
    public CompoundTag getPersistentData() { return persistentData; }
    public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_146870_() { removed = true; }
    public boolean isRemoved() { return removed; }
    /**
     * Does nothing: no movement, gravity or collision, unlike Minecraft's tick.
     */
    public void tick() {}

    public AABB m_20191_() {
        double w = type.width / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public float m_20270_(Entity other) {
        double dx = other.x - x, dy = other.y - y, dz = other.z - z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public Direction m_6350_() {
        Direction[] byQuarter = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
        return byQuarter[Math.floorMod(Math.round(yRot / 90), 4)];
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }
}
