package net.minecraft.world.entity;
/** Stand-in for Minecraft's LivingEntity: attributes, health, equipment, sight and hurt. */

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = 20;
    private long lastHurt = -10;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        attribute(Attributes.f_22276_, 20);
    }

    protected void attribute(Attribute attribute, double base) { attributes.put(attribute, new AttributeInstance(base)); }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public void m_21153_(float health) { this.health = health; }
    public float m_21223_() { return health; }
    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).m_22135_(); }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public boolean m_142582_(Entity other) {
        double dx = other.m_20185_() - m_20185_(), dy = other.getEyeY() - getEyeY(), dz = other.m_20189_() - m_20189_();
        // Samples the eye-to-eye line every tenth of a block and counts any non-air block as
        // blocking, not Minecraft's collision-shape ray trace.
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 10);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = BlockPos.containing(m_20185_() + dx * t, getEyeY() + dy * t, m_20189_() + dz * t);
            if (!m_9236_().m_8055_(pos).m_60795_()) return false;
        }
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        long now = m_9236_().m_46467_();
        // A hit within 10 ticks of the last is dropped whole; Minecraft applies a stronger hit's
        // excess.
        if (now - lastHurt < 10) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        lastHurt = now;
        // No armor, death or drops, so health can fall below zero.
        health -= event.getAmount();
        return true;
    }

    @Override
    public void tick() { MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)); }
}
