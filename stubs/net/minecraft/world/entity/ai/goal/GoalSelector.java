package net.minecraft.world.entity.ai.goal;
/** Stand-in for Minecraft's GoalSelector: goals by priority, stopped, started and ticked. */

import java.util.*;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public Set<WrappedGoal> m_148105_() { return new LinkedHashSet<>(goals); }

    /**
     * Starts every goal that can run, with none of Minecraft's flag locks or priority preemption.
     */
    public void tick() {
        List<WrappedGoal> all = List.copyOf(goals);
        for (WrappedGoal w : all) {
            if (w.running && !w.m_26015_().m_8045_()) {
                w.running = false;
                w.m_26015_().m_8041_();
            }
        }
        for (WrappedGoal w : all) {
            if (!w.running && w.m_26015_().m_8036_()) {
                w.running = true;
                w.m_26015_().m_8056_();
            }
        }
        for (WrappedGoal w : all) if (w.running) w.m_26015_().m_8037_();
    }
}
