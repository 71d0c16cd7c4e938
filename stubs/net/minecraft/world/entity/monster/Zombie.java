package net.minecraft.world.entity.monster;
/** Stand-in for Minecraft's Zombie: its attributes and its own target goal for players. */

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Zombie extends PathfinderMob {
    private boolean baby;

    public Zombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
        attribute(Attributes.f_22281_, 3);
        attribute(Attributes.f_22279_, 0.23);
        attribute(Attributes.f_22277_, 35);
        // Only this goal is added; Minecraft's zombie also registers attack, wander and other
        // target goals.
        f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public boolean m_6162_() { return baby; }
    public void setBaby(boolean baby) { this.baby = baby; }
}
