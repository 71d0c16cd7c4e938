/*
 * Drives the zombie AI goals tick by tick in a ServerLevel: breaking a wall that hides the target
 * and throwing the drop, refusing to break when the target is visible or the block is protected,
 * climbing towards a higher target, heading for the brightest light, thrown-block hits, and
 * hunting the nearest animal. Helpers place zombies at y 64, place players anywhere and advance
 * the level a given number of ticks. The block helper reads the column where walls are built. The
 * asserts fall on exact tick counts, so the goals' timings are part of what is tested.
 */
package com.belralix.expensivezombies;

import static org.junit.jupiter.api.Assertions.*;

import com.belralix.expensivezombies.entity.ThrownBlockProjectile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ZombieGoalsTest
{
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception
    {
        StandInLoader.load(Dist.CLIENT);
    }

    /**
     * Joining through m_7967_ gives the zombie the mod's goals and the 27.0 health checked in
     * SpawnAndJoinTest before any tick runs.
     */
    private Zombie zombieAt(double x, double z)
    {
        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        zombie.m_6034_(x, 64, z);
        level.m_7967_(zombie);
        return zombie;
    }

    private ServerPlayer playerAt(double x, double y, double z)
    {
        ServerPlayer player = EntityType.f_20532_.m_20615_(level);
        player.m_6034_(x, y, z);
        level.m_7967_(player);
        return player;
    }

    private void tick(int times)
    {
        for (int i = 0; i < times; i++)
            level.tick();
    }

    /**
     * Reads x 0, z 1: the column between a zombie at z 0 and a player at z 4.5.
     */
    private Block block(int y)
    {
        return level.m_8055_(new BlockPos(0, y, 1)).m_60734_();
    }

    @Test
    void aWalledOffZombieBreaksTheWallAndThrowsTheDropAtItsTarget()
    {
        // A two-high wall at z 1 hides the player, which is what lets the break goal start.
        level.m_7731_(new BlockPos(0, 64, 1), Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 65, 1), Blocks.f_50069_.m_49966_(), 3);
        Zombie zombie = zombieAt(0, 0);
        ServerPlayer player = playerAt(0, 64, 4.5);
        zombie.m_6710_(player);

        // Traced by the asserts: the lower block changes after tick 40 and again at tick 80. At
        // tick 120 it is air and the m_21205_ stack holds the item of the block from tick 80.
        tick(39);
        assertSame(Blocks.f_50069_, block(64));
        tick(1);
        assertSame(Blocks.f_50652_, block(64));
        tick(40);
        assertSame(Blocks.f_49994_, block(64));
        tick(40);
        assertTrue(level.m_8055_(new BlockPos(0, 64, 1)).m_60795_());
        assertTrue(zombie.m_21205_().m_150930_(Blocks.f_49994_.asItem()));

        // By tick 124 that stack is empty, but the player is still at 20.0, so the throw has not
        // landed yet.
        tick(4);
        assertTrue(zombie.m_21205_().m_41619_());
        assertEquals(20.0f, player.m_21223_());
        // At tick 160 the upper block has changed too, and at tick 240 the zombie holds the item
        // again. By tick 310 the player is down 4.0, the same 4.0F damage given to thrown blocks
        // in the projectile test.
        tick(36);
        assertSame(Blocks.f_50652_, block(65));
        tick(80);
        assertTrue(zombie.m_21205_().m_150930_(Blocks.f_49994_.asItem()));
        tick(70);
        assertEquals(16.0f, player.m_21223_());
    }

    @Test
    void aZombieBreaksNothingWhenItsTargetIsInSightOrTheBlockIsProtected()
    {
        // Only a lower block is placed in this lane, so the target stays in sight and nothing is
        // broken.
        level.m_7731_(new BlockPos(0, 64, 1), Blocks.f_50069_.m_49966_(), 3);
        zombieAt(0, 0).m_6710_(playerAt(0, 64, 4.5));
        // The lanes at x 10 and x 20 are walled two high with other block types, which the goal
        // must leave alone.
        level.m_7731_(new BlockPos(10, 64, 1), Blocks.f_50080_.m_49966_(), 3);
        level.m_7731_(new BlockPos(10, 65, 1), Blocks.f_50080_.m_49966_(), 3);
        level.m_7731_(new BlockPos(20, 64, 1), Blocks.f_50752_.m_49966_(), 3);
        level.m_7731_(new BlockPos(20, 65, 1), Blocks.f_50752_.m_49966_(), 3);
        zombieAt(10, 0).m_6710_(playerAt(10, 64, 4.5));
        zombieAt(20, 0).m_6710_(playerAt(20, 64, 4.5));
        // 200 ticks is far past the 40 that the first test needed for the first change.
        tick(200);
        assertSame(Blocks.f_50069_, block(64));
        assertSame(Blocks.f_50080_, level.m_8055_(new BlockPos(10, 64, 1)).m_60734_());
        assertSame(Blocks.f_50080_, level.m_8055_(new BlockPos(10, 65, 1)).m_60734_());
        assertSame(Blocks.f_50752_, level.m_8055_(new BlockPos(20, 65, 1)).m_60734_());
    }

    @Test
    void aZombieClimbsTowardsATargetAboveIt()
    {
        Zombie zombie = zombieAt(0, 0);
        zombie.m_6710_(playerAt(0, 70, 3));
        // f_19862_ is set before the tick. With it set and the target at y 70, above the zombie,
        // the goal gives an upward motion of 0.3.
        zombie.f_19862_ = true;
        tick(1);
        assertEquals(0.3, zombie.m_20184_().f_82480_);
        // After the motion is zeroed, ticks 2 to 6 leave it at 0.0 and tick 7 sets 0.3 again, so
        // the climb repeats six ticks apart.
        zombie.m_20334_(0, 0, 0);
        tick(5);
        assertEquals(0.0, zombie.m_20184_().f_82480_);
        tick(1);
        assertEquals(0.3, zombie.m_20184_().f_82480_);
    }

    @Test
    void anIdleZombieHeadsForTheBrightestLightInRange()
    {
        Zombie zombie = zombieAt(0, 0);
        // A light of 7 three blocks away has not started a path after one tick.
        level.setBlockLight(new BlockPos(3, 64, 0), 7);
        tick(1);
        assertTrue(zombie.m_21573_().m_26571_());
        // The new lights are 9, 12 and 15. The path is still not set at tick 21 but is set by tick
        // 41. The goal picks the 12 at (5, 64, 16) over the 15 at (0, 64, 17), so that 15 counts
        // as out of range. The destination is the block centre (5.5, 64.0, 16.5) at speed 1.0.
        level.setBlockLight(new BlockPos(-3, 65, 2), 9);
        level.setBlockLight(new BlockPos(5, 64, 16), 12);
        level.setBlockLight(new BlockPos(0, 64, 17), 15);
        tick(20);
        assertTrue(zombie.m_21573_().m_26571_());
        tick(20);
        assertEquals(5.5, zombie.m_21573_().destination.f_82479_);
        assertEquals(64.0, zombie.m_21573_().destination.f_82480_);
        assertEquals(16.5, zombie.m_21573_().destination.f_82481_);
        assertEquals(1.0, zombie.m_21573_().speed);
    }

    @Test
    void aThrownBlockHurtsTheFirstEntityItMeetsButNeverItsThrower()
    {
        // thrower and other share the spot at x 0, and walled stands at x 20 under a block placed
        // at y 65 just below.
        Zombie thrower = zombieAt(0, 0), other = zombieAt(0, 0), walled = zombieAt(20, 0);
        // hit starts at its thrower, so the first entity it meets is other, which drops from 27.0
        // to 23.0 (the 4.0F damage); the thrower, just as close, keeps 27.0.
        ThrownBlockProjectile hit = new ThrownBlockProjectile(level, thrower, 4.0F, new ItemStack(Items.f_41905_));
        ThrownBlockProjectile stopped = new ThrownBlockProjectile(level, walled, 4.0F, new ItemStack(Items.f_41905_));
        level.m_7731_(new BlockPos(20, 65, 0), Blocks.f_50069_.m_49966_(), 3);
        level.m_7967_(hit);
        level.m_7967_(stopped);
        tick(1);
        assertEquals(27.0f, thrower.m_21223_());
        assertEquals(23.0f, other.m_21223_());
        // Both projectiles are removed after one tick, hit on striking other and stopped on
        // striking the block.
        assertTrue(hit.isRemoved());
        assertTrue(stopped.isRemoved());
    }

    @Test
    void anIdleZombieHuntsTheNearestAnimal()
    {
        Zombie zombie = zombieAt(0, 0);
        // Both animals are the same type, at z 8 and z 12, so only distance decides which one
        // becomes the target.
        Animal far = EntityType.f_20510_.m_20615_(level), near = EntityType.f_20510_.m_20615_(level);
        far.m_6034_(0, 64, 12);
        near.m_6034_(0, 64, 8);
        level.m_7967_(far);
        level.m_7967_(near);
        tick(1);
        assertSame(near, zombie.m_5448_());
    }
}
