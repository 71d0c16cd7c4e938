/*
 * Tests the TNT arrow. Shots come from the mod's arrow item, and a hit on a block or an entity
 * explodes. A living owner turns nearby zombies onto itself, and a client level does nothing. The
 * constructor sets up the shooter and wall for every test. blastAt builds the explosion each hit
 * is expected to record: power 3.0, the true flag and TNT interaction, at the arrow's position.
 */
package com.belralix.expensivezombies.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.belralix.expensivezombies.init.ModEntities;
import com.belralix.expensivezombies.init.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TntArrowTest
{
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer shooter = EntityType.f_20532_.m_20615_(level);

    @BeforeAll
    static void load() throws Exception
    {
        StandInLoader.load(Dist.CLIENT);
    }

    /** A wall one block south of the shooter, at the height the arrow flies. */
    TntArrowTest()
    {
        shooter.m_6034_(0, 64, 0);
        level.m_7967_(shooter);
        level.m_7731_(new BlockPos(0, 65, 3), Blocks.f_50069_.m_49966_(), 3);
    }

    private static TntArrowEntity shoot(Level level, LivingEntity shooter)
    {
        ArrowItem item = (ArrowItem) ModItems.TNT_ARROW.get();
        // The item's m_6394_ must return a TntArrowEntity or the cast fails; m_37251_ aims it with
        // zero angles and power 3.0.
        TntArrowEntity arrow = (TntArrowEntity) item.m_6394_(level, new ItemStack(item), shooter);
        arrow.m_37251_(shooter, 0, 0, 0, 3.0F, 1.0F);
        level.m_7967_(arrow);
        return arrow;
    }

    private Zombie zombieAt(double z)
    {
        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        zombie.m_6034_(0, 64, z);
        level.m_7967_(zombie);
        return zombie;
    }

    private Level.Explosion blastAt(TntArrowEntity arrow)
    {
        // level.explosions is compared by equality, so position, power, flag and interaction must
        // all match what the arrow records.
        return new Level.Explosion(arrow, arrow.m_20185_(), arrow.m_20186_(), arrow.m_20189_(), 3.0F, true, Level.ExplosionInteraction.TNT);
    }

    @Test
    void anArrowHittingABlockExplodesAndTurnsNearbyZombiesOnTheShooter()
    {
        TntArrowEntity arrow = shoot(level, shooter);
        assertSame(shooter, arrow.m_19749_());
        // The arrow starts 0.1 below the shooter's eye height.
        assertEquals(shooter.getEyeY() - 0.1, arrow.m_20186_());
        assertTrue(arrow.m_7941_().m_150930_(ModItems.TNT_ARROW.get()));
        // Zombies at z 15 and z 40: after the blast the near one targets the shooter and the far
        // one stays without a target.
        Zombie near = zombieAt(15), far = zombieAt(40);
        level.tick();
        assertEquals(List.of(blastAt(arrow)), level.explosions);
        assertSame(shooter, near.m_5448_());
        assertNull(far.m_5448_());
        assertTrue(arrow.isRemoved());
    }

    @Test
    void anArrowHittingAnEntityHurtsItAndExplodes()
    {
        // The zombie at z 3 stands before the wall and drops from its buffed 27.0 to 25.0, and the
        // arrow still explodes.
        Zombie hit = zombieAt(3);
        TntArrowEntity arrow = shoot(level, shooter);
        level.tick();
        assertEquals(25.0F, hit.m_21223_());
        assertEquals(List.of(blastAt(arrow)), level.explosions);
        assertTrue(arrow.isRemoved());
    }

    @Test
    void anArrowWithNoLivingOwnerExplodesButTurnsNoZombie()
    {
        // Built with no owner and placed inside the wall block at (0, 65, 3), so it explodes on
        // the first tick but gives no zombie a target.
        TntArrowEntity arrow = new TntArrowEntity(ModEntities.TNT_ARROW.get(), level);
        arrow.m_6034_(0, 65.5, 3.5);
        Zombie near = zombieAt(15);
        level.m_7967_(arrow);
        level.tick();
        assertEquals(List.of(blastAt(arrow)), level.explosions);
        assertNull(near.m_5448_());
        assertTrue(arrow.isRemoved());
    }

    @Test
    void onAClientLevelAHitDoesNothing()
    {
        // The same shot on a client level records no explosion and leaves the arrow in place, so
        // hits are handled only on the server side.
        Level client = new Level(true);
        client.m_7731_(new BlockPos(0, 65, 3), Blocks.f_50069_.m_49966_(), 3);
        ServerPlayer player = EntityType.f_20532_.m_20615_(client);
        TntArrowEntity arrow = shoot(client, player);
        client.tick();
        assertEquals(List.of(), client.explosions);
        assertFalse(arrow.isRemoved());
    }
}
