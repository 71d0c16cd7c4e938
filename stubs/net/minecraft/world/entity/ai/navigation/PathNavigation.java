package net.minecraft.world.entity.ai.navigation;
/** Stand-in for Minecraft's PathNavigation: keeps where it was sent; nothing walks there. */

import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    public Vec3 destination;
    public double speed;

    public boolean m_26519_(double x, double y, double z, double speed) {
        destination = new Vec3(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean m_26572_() { return destination != null; }
    public boolean m_26571_() { return destination == null; }
    public void m_26573_() { destination = null; }
}
