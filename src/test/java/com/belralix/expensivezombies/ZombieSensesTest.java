/*
 * Tests how zombies notice the player. Chat calls zombies within 32 blocks, and darkness raises
 * speed and follow range. A head item or sneaking hides the player beyond a distance. Damage from
 * the player makes a zombie angry for 200 ticks, and a badly hurt zombie may flee and call idle
 * zombies onto its target. The constructor puts one player at the origin of a fresh level for each
 * test. zombieAt places zombies on the x axis at the player's height, so each distance below is
 * just the x value.
 */
package com.belralix.expensivezombies;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ZombieSensesTest
{
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = EntityType.f_20532_.m_20615_(level);

    @BeforeAll
    static void load() throws Exception
    {
        StandInLoader.load(Dist.CLIENT);
    }

    ZombieSensesTest()
    {
        player.m_6034_(0, 64, 0);
        level.m_7967_(player);
    }

    private Zombie zombieAt(double x)
    {
        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        zombie.m_6034_(x, 64, 0);
        level.m_7967_(zombie);
        return zombie;
    }

    @Test
    void chattingCallsZombiesWithin32Blocks()
    {
        // 20 lies inside and 40 outside the 32-block radius.
        Zombie near = zombieAt(20), far = zombieAt(40);
        player.chat();
        assertSame(player, near.m_5448_());
        assertNull(far.m_5448_());
    }

    @Test
    void darknessMakesZombiesFasterAndKeener()
    {
        // At x 50 with no light, speed is 0.35 and follow range 64.0. Light 7 at the zombie's
        // block lowers them to 0.23 and 35.0 on the next tick, so both are recomputed each tick
        // from the light there.
        Zombie zombie = zombieAt(50);
        level.tick();
        assertEquals(0.35, zombie.m_21051_(Attributes.f_22279_).m_22135_());
        assertEquals(64.0, zombie.m_21051_(Attributes.f_22277_).m_22135_());
        level.setBlockLight(new BlockPos(50, 64, 0), 7);
        level.tick();
        assertEquals(0.23, zombie.m_21051_(Attributes.f_22279_).m_22135_());
        assertEquals(35.0, zombie.m_21051_(Attributes.f_22277_).m_22135_());
    }

    @Test
    void aZombieHeadHidesThePlayerBeyondItsDistance()
    {
        // With the head item worn, m_6710_ keeps the player as target for the zombie at 5 and
        // drops it for the one at 10, so the cut-off lies between them.
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.f_42681_));
        Zombie far = zombieAt(10), near = zombieAt(5);
        far.m_6710_(player);
        near.m_6710_(player);
        assertNull(far.m_5448_());
        assertSame(player, near.m_5448_());
    }

    @Test
    void sneakingHidesThePlayerBeyondHalfTheFollowRange()
    {
        // While sneaking, the player is dropped as target at 20 blocks and kept at 10.
        player.setShiftKeyDown(true);
        Zombie far = zombieAt(20), near = zombieAt(10);
        far.m_6710_(player);
        near.m_6710_(player);
        assertNull(far.m_5448_());
        assertSame(player, near.m_5448_());

        // Here the target is set while standing, then the player sneaks and the zombie's block is
        // lit to 15. One tick drops the target, so the check also runs on ticks, not only when a
        // target is set.
        player.setShiftKeyDown(false);
        far.m_6710_(player);
        player.setShiftKeyDown(true);
        level.setBlockLight(new BlockPos(20, 64, 0), 15);
        level.tick();
        assertNull(far.m_5448_());
    }

    @Test
    void aZombieHurtByAPlayerIgnoresStealthUntilItsAngerPasses()
    {
        Zombie zombie = zombieAt(10);
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.f_42681_));
        // One point of player damage stores the player's UUID as angryAt and 200 as angryUntil; no
        // tick has run yet, so 200 is 200 ticks ahead.
        zombie.m_6469_(player.m_269291_().m_269075_(player), 1);
        assertEquals(player.m_20148_(), zombie.getPersistentData().m_128342_("angryAt"));
        assertEquals(200, zombie.getPersistentData().m_128454_("angryUntil"));
        // After 200 ticks the zombie still targets the hidden player; the 201st tick ends the
        // anger, and the head item hides the player again.
        for (int i = 0; i < 200; i++)
            level.tick();
        assertSame(player, zombie.m_5448_());
        level.tick();
        assertNull(zombie.m_5448_());
    }

    @Test
    void aBadlyHurtZombieMayFleeAndCallIdleZombiesOntoItsTarget()
    {
        // calm and hurt stand next to the player, idle is at 30, and busy at -30 is given
        // otherTarget first.
        Zombie calm = zombieAt(2), hurt = zombieAt(3), idle = zombieAt(30), busy = zombieAt(-30);
        Zombie otherTarget = zombieAt(-40);
        busy.m_6710_(otherTarget);
        // A chance of 0.0 rules out fleeing on calm's hit and 1.0 forces it on hurt's hit; the
        // finally block sets 0.5 back.
        Config.ZOMBIE_FLEE_CHANCE.set(0.0);
        try
        {
            calm.m_6469_(player.m_269291_().m_269075_(player), 20);
            // No zombie is called after calm's hit, so calling idle zombies happens only along
            // with fleeing.
            assertNull(idle.m_5448_());
            Config.ZOMBIE_FLEE_CHANCE.set(1.0);
            hurt.m_6469_(player.m_269291_().m_269075_(player), 20);
        }
        finally
        {
            Config.ZOMBIE_FLEE_CHANCE.set(0.5);
        }
        assertFalse(calm.f_21345_.m_148105_().stream().anyMatch(g -> g.m_26015_() instanceof PanicGoal));
        // The fleeing zombie gains a PanicGoal at priority 0. busy keeps otherTarget, so only
        // zombies without a target are called.
        assertTrue(hurt.f_21345_.m_148105_().stream().anyMatch(g -> g.getPriority() == 0 && g.m_26015_() instanceof PanicGoal));
        assertSame(player, idle.m_5448_());
        assertSame(otherTarget, busy.m_5448_());
    }
}
