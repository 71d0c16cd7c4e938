package net.minecraft.world.level.block;
/** Stand-in for Minecraft's Blocks. */

public class Blocks {
    public static final Block f_50016_ = new Block("air", 0);
    public static final Block f_50069_ = new Block("stone", 1.5f);
    public static final Block f_50652_ = new Block("cobblestone", 2);
    public static final Block f_49994_ = new Block("gravel", 0.6f);
    public static final Block f_50222_ = new Block("stone_bricks", 1.5f);
    public static final Block f_50224_ = new Block("cracked_stone_bricks", 1.5f);
    public static final Block f_50752_ = new Block("bedrock", -1);
    public static final Block f_50080_ = new Block("obsidian", 50);
}
