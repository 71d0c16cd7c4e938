package com.mojang.blaze3d.vertex;
/** Stand-in for Minecraft's PoseStack: a stack of matrices. */

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));

    /**
     * Gives a bare matrix; Minecraft's last() returns a Pose.
     */
    public Matrix4f last() { return poses.peek(); }
    public void m_85836_() { poses.push(new Matrix4f(last())); }
    public void m_85849_() { poses.pop(); }
    public void m_85841_(float x, float y, float z) { last().scale(x, y, z); }
    public void m_252781_(Quaternionf rotation) { last().rotate(rotation); }
}
