package net.minecraft.server.level;
/** Stand-in for Minecraft's ServerLevel. */

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
}
