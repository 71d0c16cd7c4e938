package net.minecraft.world.entity.ai.goal;
/** Stand-in for Minecraft's WrappedGoal: a goal, its priority and whether it runs. */

public class WrappedGoal {
    private final int priority;
    private final Goal goal;
    boolean running;

    WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public int getPriority() { return priority; }
    public Goal m_26015_() { return goal; }
}
