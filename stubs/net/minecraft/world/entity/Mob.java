package net.minecraft.world.entity;
/** Stand-in for Minecraft's Mob: goals, target and navigation. */

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation();
    private LivingEntity target;

    public Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        attribute(Attributes.f_22277_, 16);
    }

    public LivingEntity m_5448_() { return target; }
    public PathNavigation m_21573_() { return navigation; }

    public void m_6710_(LivingEntity target) {
        // Stores the argument, not a new target a listener set, unlike Forge.
        if (!MinecraftForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target))) this.target = target;
    }

    @Override
    public void tick() {
        super.tick();
        f_21346_.tick();
        f_21345_.tick();
    }
}
