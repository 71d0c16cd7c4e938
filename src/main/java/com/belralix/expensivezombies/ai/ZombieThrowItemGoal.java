/*
 * Makes a zombie with a target throw the item in its main hand. The check passes once a countdown
 * reaches zero. The start method then spawns a ThrownBlockProjectile carrying a copy of the item,
 * dealing 4.0 and launched along the zombie's rotation. After that it empties the hand and resets
 * the countdown. Because the hand ends up empty, the goal stays idle until the zombie holds an
 * item again.
 */
package com.belralix.expensivezombies.ai;

import com.belralix.expensivezombies.entity.ThrownBlockProjectile;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;

/**
 * Goal: Zombie throws its held item at its target.
 */
public class ZombieThrowItemGoal extends Goal {
    
    private final Zombie zombie;
    private int throwCooldown = 0;
    /**
     * After a throw, the next 60 qualifying checks only count down, and the 61st passes.
     */
    private static final int THROW_INTERVAL = 60;
    
    public ZombieThrowItemGoal(Zombie zombie) {
        this.zombie = zombie;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
    
    @Override
    public boolean m_8036_() {
        if (zombie.m_5448_() == null) {
            return false;
        }
        
        if (zombie.m_21205_().m_41619_()) {
            return false;
        }
        
        if (throwCooldown > 0) {
            throwCooldown--;
            return false;
        }
        
        return true;
    }
    
    @Override
    public void m_8056_() {
        LivingEntity target = zombie.m_5448_();
        ItemStack item = zombie.m_21205_();
        
        // Re-checks the item and target, so no projectile is built from an empty stack or without
        // a target.
        if (item.m_41619_() || target == null) {
            return;
        }
        
        // Create projectile carrying a copy of the held item
        ThrownBlockProjectile projectile = new ThrownBlockProjectile(
            zombie.m_9236_(), 
            zombie, 
            4.0F, // 2 hearts
            item.m_41777_()
        );
        
        // Shoot in the direction the zombie is looking
        projectile.m_37251_(zombie, zombie.m_146909_(), zombie.m_146908_(), 0.0F, 1.5F, 1.0F);
        
        // The projectile is spawned before the hand is cleared. It holds its own copy, so emptying
        // the hand leaves it unaffected.
        zombie.m_9236_().m_7967_(projectile);
        
        // Remove item from hand
        zombie.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        
        throwCooldown = THROW_INTERVAL;
    }
    
}
