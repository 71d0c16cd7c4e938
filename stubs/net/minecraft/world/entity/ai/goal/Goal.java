package net.minecraft.world.entity.ai.goal;
/** Stand-in for Minecraft's Goal. */

import java.util.EnumSet;

public abstract class Goal {
    /**
     * Nothing here reads these; Minecraft locks goals by them.
     */
    private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public void m_7021_(EnumSet<Flag> flags) { this.flags = flags; }
    public abstract boolean m_8036_();
    public void m_8056_() {}
    public boolean m_8045_() { return m_8036_(); }
    public void m_8037_() {}
    public void m_8041_() {}

    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
