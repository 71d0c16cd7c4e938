/*
 * Builds the mod's Forge config spec once, in a static initializer, and exposes each setting as a
 * static handle that the event code reads with get(). Settings are grouped into TOML sections by
 * push and pop on a single builder. The finished SPEC is registered as a COMMON config by
 * ExpensiveZombies. Every handle must be assigned before build() runs, so all definitions sit in
 * the static block ahead of it.
 */
package com.belralix.expensivezombies;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config
{
    /**
     * Holds the finished spec. It is assigned last, after every define call, and passed to
     * registerConfig in ExpensiveZombies.
     */
    public static final ForgeConfigSpec SPEC;

    // Spawning settings
    public static final ForgeConfigSpec.BooleanValue DISABLE_ENDERMAN;
    public static final ForgeConfigSpec.BooleanValue DISABLE_CREEPER;
    public static final ForgeConfigSpec.BooleanValue DISABLE_SKELETON;
    /**
     * Unlike the other three flags, this one is checked when an entity joins a level, not during
     * the spawn position check.
     */
    public static final ForgeConfigSpec.BooleanValue DISABLE_BABY_ZOMBIE;

    // Zombie attributes
    public static final ForgeConfigSpec.DoubleValue ZOMBIE_HEALTH_MULTIPLIER;
    /**
     * Both multipliers are applied once per zombie, on its first join. With the default of 1.35, a
     * base value of 20 becomes 27.0 and 3 becomes 4.05.
     */
    public static final ForgeConfigSpec.DoubleValue ZOMBIE_DAMAGE_MULTIPLIER;

    // Zombie block breaking
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> UNBREAKABLE_BLOCKS;
    public static final ForgeConfigSpec.BooleanValue ZOMBIE_CAN_BREAK_BLOCKS;
    /**
     * Passed to ZombieBreakBlockGoal when the goal is built, so a changed value reaches only goals
     * created later. The default of 40 ticks is two seconds.
     */
    public static final ForgeConfigSpec.IntValue BLOCK_BREAK_TIME_TICKS;

    // Zombie climbing
    public static final ForgeConfigSpec.BooleanValue ZOMBIE_CAN_CLIMB;

    // Zombie fleeing/calling
    public static final ForgeConfigSpec.DoubleValue ZOMBIE_FLEE_CHANCE;
    /**
     * Used to grow the fleeing zombie's bounding box on every side, so with 50.0 the searched box
     * is about 100 blocks wide.
     */
    public static final ForgeConfigSpec.DoubleValue ZOMBIE_CALL_RADIUS;

    // TNT Arrow settings
    public static final ForgeConfigSpec.DoubleValue TNT_ARROW_EXPLOSION_RADIUS;
    public static final ForgeConfigSpec.DoubleValue TNT_ARROW_ATTRACT_RADIUS;

    // Zombie light attraction
    public static final ForgeConfigSpec.BooleanValue ZOMBIE_ATTRACTED_TO_LIGHT;
    public static final ForgeConfigSpec.IntValue ZOMBIE_LIGHT_SEARCH_RADIUS;
    /**
     * Both light values are handed to the ZombieAttractedToLightGoal constructor at join time.
     */
    public static final ForgeConfigSpec.IntValue ZOMBIE_LIGHT_MIN_LEVEL;

    // List disabled mobs
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> DISABLED_MOBS;

    // Zombie Stealth/Hiding settings
    public static final ForgeConfigSpec.DoubleValue ZOMBIE_HEAD_HIDE_DISTANCE;
    /**
     * Sneaking hides a player beyond this fraction of the zombie's follow range; for example, 0.5
     * of 64 gives 32 blocks.
     */
    public static final ForgeConfigSpec.DoubleValue SNEAK_HIDE_MULTIPLIER;

    static
    {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Each push opens a named section that the next pop closes. An unmatched push would nest
        // every later key inside that section.
        builder.push("spawning");
        DISABLE_ENDERMAN = builder
                .comment("Disable Enderman spawning")
                .define("disableEnderman", true);
        DISABLE_CREEPER = builder
                .comment("Disable Creeper spawning")
                .define("disableCreeper", true);
        DISABLE_SKELETON = builder
                .comment("Disable Skeleton spawning")
                .define("disableSkeleton", true);
        DISABLE_BABY_ZOMBIE = builder
                .comment("Disable Baby Zombie spawning")
                .define("disableBabyZombie", true);
        builder.pop();

        builder.push("zombie_attributes");
        ZOMBIE_HEALTH_MULTIPLIER = builder
                .comment("Health multiplier for zombies")
                .defineInRange("healthMultiplier", 1.35, 0.1, 10.0);
        ZOMBIE_DAMAGE_MULTIPLIER = builder
                .comment("Damage multiplier for zombies")
                .defineInRange("damageMultiplier", 1.35, 0.1, 10.0);
        builder.pop();

        builder.push("zombie_behavior");
        ZOMBIE_CAN_BREAK_BLOCKS = builder
                .comment("Can zombies break blocks?")
                .define("canBreakBlocks", true);
        BLOCK_BREAK_TIME_TICKS = builder
                .comment("Time in ticks to break a block (20 ticks = 1 second)")
                .defineInRange("blockBreakTime", 40, 1, 200);
        ZOMBIE_CAN_CLIMB = builder
                .comment("Can zombies climb walls?")
                .define("canClimb", true);
        ZOMBIE_ATTRACTED_TO_LIGHT = builder
                .comment("Should zombies be attracted to light sources?")
                .define("attractedToLight", true);
        ZOMBIE_LIGHT_SEARCH_RADIUS = builder
                .comment("Radius in blocks to search for light")
                .defineInRange("lightSearchRadius", 16, 1, 64);
        ZOMBIE_LIGHT_MIN_LEVEL = builder
                .comment("Minimum light level to attract zombies (0-15)")
                .defineInRange("lightMinLevel", 8, 1, 15);
        builder.pop();

        builder.push("zombie_flee");
        ZOMBIE_FLEE_CHANCE = builder
                .comment("Chance for zombie to flee when below 30% health")
                .defineInRange("fleeChance", 0.5, 0.0, 1.0);
        ZOMBIE_CALL_RADIUS = builder
                .comment("Radius to attract other zombies when fleeing")
                .defineInRange("callRadius", 50.0, 0.0, 100.0);
        builder.pop();

        builder.push("tnt_arrow");
        TNT_ARROW_EXPLOSION_RADIUS = builder
                .comment("Explosion radius of TNT arrow")
                .defineInRange("explosionRadius", 3.0, 0.0, 10.0);
        TNT_ARROW_ATTRACT_RADIUS = builder
                .comment("Radius to attract zombies after explosion")
                .defineInRange("attractRadius", 20.0, 0.0, 100.0);
        builder.pop();

        builder.push("disabled_mobs");
        DISABLED_MOBS = builder
                .comment("List of mob IDs to completely disable (e.g. minecraft:spider)")
                .defineList("disabledMobs",
                        List.of(),
                        obj -> obj instanceof String);
        builder.pop();

        builder.push("zombie_breaking");
        UNBREAKABLE_BLOCKS = builder
                .comment("List of blocks that zombies cannot break. Use format: modid:block, e.g minecraft:bedrock, jcraft:meteorite_block and etc")
                .defineList("unbreakableBlocks",
                        List.of("minecraft:obsidian", "minecraft:bedrock", "minecraft:netherite_block"),
                        obj -> obj instanceof String);
        builder.pop();

        builder.push("zombie_stealth");
        ZOMBIE_HEAD_HIDE_DISTANCE = builder
                .comment("Distance at which zombies can see players wearing a zombie head")
                .defineInRange("zombieHeadHideDistance", 6.0, 0.0, 64.0);
        SNEAK_HIDE_MULTIPLIER = builder
                .comment("Multiplier for follow range when player is sneaking (0.5 = half range)")
                .defineInRange("sneakHideMultiplier", 0.5, 0.0, 1.0);
        builder.pop();

        // This must run after every define above, because SPEC is built from what the builder
        // holds at this point.
        SPEC = builder.build();
    }
}
