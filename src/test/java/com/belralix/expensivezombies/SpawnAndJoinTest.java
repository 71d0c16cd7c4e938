/*
 * Exercises spawn filtering and the changes made to zombies when they join a level. Each test
 * instance gets its own ServerLevel. Config values are static, so every test that flips one
 * restores it in a finally block and leaves it for later tests as found. From those blocks the
 * starting state is: the enderman, creeper, skeleton and baby toggles on, and the mob list empty.
 * The goals helper flattens a goal selector into "priority ClassName" strings, so whole goal lists
 * can be compared at once.
 */
package com.belralix.expensivezombies;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpawnAndJoinTest
{
    /**
     * JUnit makes one test instance per method by default, so each test starts with a fresh level.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception
    {
        StandInLoader.load(Dist.CLIENT);
    }

    /**
     * The list keeps m_148105_'s order, and each entry looks like "1 ZombieBreakBlockGoal".
     */
    static List<String> goals(GoalSelector selector)
    {
        return selector.m_148105_().stream().map(g -> g.getPriority() + " " + g.m_26015_().getClass().getSimpleName()).toList();
    }

    @Test
    void naturalSpawnsOfDisabledTypesAreDeniedWhileTheirToggleIsOn()
    {
        // With the starting config, the first three types are denied a natural spawn and only the
        // zombie type passes.
        assertFalse(level.spawnNaturally(EntityType.f_20566_.m_20615_(level)));
        assertFalse(level.spawnNaturally(EntityType.f_20558_.m_20615_(level)));
        assertFalse(level.spawnNaturally(EntityType.f_20524_.m_20615_(level)));
        assertTrue(level.spawnNaturally(EntityType.f_20501_.m_20615_(level)));
        // Only the first two toggles are turned off, so only the first two types are expected to
        // spawn afterwards.
        Config.DISABLE_ENDERMAN.set(false);
        Config.DISABLE_CREEPER.set(false);
        try
        {
            assertTrue(level.spawnNaturally(EntityType.f_20566_.m_20615_(level)));
            assertTrue(level.spawnNaturally(EntityType.f_20558_.m_20615_(level)));
        }
        finally
        {
            Config.DISABLE_ENDERMAN.set(true);
            Config.DISABLE_CREEPER.set(true);
        }
    }

    @Test
    void listedMobsAreKeptOutWhateverTheirToggleAndUnknownIdsMatchNothing()
    {
        Config.DISABLE_SKELETON.set(false);
        // The list holds a type whose toggle was just turned off, another type and an id that
        // names no type; the unknown id must not block anything.
        Config.DISABLED_MOBS.set(List.of("minecraft:skeleton", "minecraft:pig", "minecraft:no_such_mob"));
        try
        {
            assertFalse(level.spawnNaturally(EntityType.f_20524_.m_20615_(level)));
            // A listed type is refused through m_7967_ as well as through spawnNaturally.
            assertFalse(level.m_7967_(EntityType.f_20510_.m_20615_(level)));
            // The zombie type is not on the list and still spawns, so the unknown id matched
            // nothing.
            assertTrue(level.spawnNaturally(EntityType.f_20501_.m_20615_(level)));
        }
        finally
        {
            Config.DISABLE_SKELETON.set(true);
            Config.DISABLED_MOBS.set(List.of());
        }
    }

    @Test
    void babyZombiesAreRefusedWhileTheToggleIsOn()
    {
        Zombie baby = EntityType.f_20501_.m_20615_(level);
        // The baby flag is set before m_7967_, because refusal is decided when the zombie joins.
        baby.setBaby(true);
        assertFalse(level.m_7967_(baby));
        Config.DISABLE_BABY_ZOMBIE.set(false);
        try
        {
            assertTrue(level.m_7967_(baby));
        }
        finally
        {
            Config.DISABLE_BABY_ZOMBIE.set(true);
        }
    }

    @Test
    void aZombieJoiningAServerLevelIsBuffedAndGetsTheModsGoalsOnce()
    {
        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        assertTrue(level.m_7967_(zombie));
        // Buffed values are 27.0 health and max health and 4.05 attack. The client-level test
        // below gives 20.0 and 3.0, so both are multiplied by 1.35: 20 × 1.35 = 27, 3 × 1.35 =
        // 4.05.
        assertEquals(27.0, zombie.m_21233_(), 1e-4);
        assertEquals(27.0, zombie.m_21223_(), 1e-4);
        assertEquals(4.05, zombie.m_21051_(Attributes.f_22281_).m_22135_(), 1e-9);
        assertEquals(List.of("1 ZombieBreakBlockGoal", "2 ZombieClimbWallGoal", "4 ZombieAttractedToLightGoal", "5 ZombieThrowItemGoal"),
                goals(zombie.f_21345_));
        // The target selector gets two NearestAttackableTargetGoal entries, at priorities 2 and 3.
        assertEquals(List.of("2 NearestAttackableTargetGoal", "3 NearestAttackableTargetGoal"), goals(zombie.f_21346_));

        // A second join after health drops to 10 must not scale again: max health stays 27.0
        // rather than 36.45 (27 × 1.35), health is not refilled, and the first three goals are not
        // added twice.
        zombie.m_21153_(10.0f);
        level.m_7967_(zombie);
        assertEquals(27.0, zombie.m_21233_(), 1e-4);
        assertEquals(10.0, zombie.m_21223_(), 1e-4);
        assertEquals(4.05, zombie.m_21051_(Attributes.f_22281_).m_22135_(), 1e-9);
        assertEquals(List.of("1 ZombieBreakBlockGoal", "2 ZombieClimbWallGoal", "4 ZombieAttractedToLightGoal"),
                goals(zombie.f_21345_).subList(0, 3));
    }

    @Test
    void aZombieJoiningAClientLevelIsLeftAsItIs()
    {
        // Level(true) makes a client-side level, where joining leaves the base values 20.0 and 3.0
        // and adds no goals.
        Level client = new Level(true);
        Zombie zombie = EntityType.f_20501_.m_20615_(client);
        assertTrue(client.m_7967_(zombie));
        assertEquals(20.0, zombie.m_21233_(), 1e-4);
        assertEquals(3.0, zombie.m_21051_(Attributes.f_22281_).m_22135_(), 1e-9);
        assertEquals(List.of(), goals(zombie.f_21345_));
    }
}
