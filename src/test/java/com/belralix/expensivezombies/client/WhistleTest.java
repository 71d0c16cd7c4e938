/*
 * Runs the whistle from key to world. A press on H is queued, a client tick is posted on the Forge
 * bus, and ClientEvents sends a WhistlePacket through the channel. The server side then plays the
 * whistle sound at the player and turns zombies within 32 blocks onto the player. When the channel
 * refuses the player's protocol, the packet has no sender and nothing happens. Each test builds
 * its own level with the player at the origin.
 */
package com.belralix.expensivezombies.client;

import static org.junit.jupiter.api.Assertions.*;

import com.belralix.expensivezombies.ExpensiveZombies;
import com.belralix.expensivezombies.init.ModSounds;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class WhistleTest
{
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = EntityType.f_20532_.m_20615_(level);
    private final Zombie near = EntityType.f_20501_.m_20615_(level), far = EntityType.f_20501_.m_20615_(level);

    @BeforeAll
    static void load() throws Exception
    {
        StandInLoader.load(Dist.CLIENT);
    }

    WhistleTest()
    {
        // The player stays at the origin, and the zombies at x 20 and x 40 sit on either side of
        // the 32-block radius.
        level.m_7967_(player);
        near.m_6034_(20, 0, 0);
        far.m_6034_(40, 0, 0);
        level.m_7967_(near);
        level.m_7967_(far);
    }

    private static void clientTick()
    {
        // Only the END phase is posted, which is the one phase ClientEvents acts on.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    @Test
    void pressingHCallsEveryZombieWithin32Blocks()
    {
        // Protocol "1" is accepted, which gives the server handler a sender for the packet.
        assertTrue(ExpensiveZombies.CHANNEL.connect(player, "1"));
        clientTick();
        // A tick with no queued press must send nothing, so no sound is recorded.
        assertEquals(List.of(), level.sounds);
        KeyMapping.click(GLFW.GLFW_KEY_H);
        clientTick();
        // One sound is expected at the player's block position, in SoundSource.PLAYERS, with the
        // floats 4.0 and 1.0.
        assertEquals(List.of(new Level.Sound(player.m_20183_(), ModSounds.WHISTLE.get(), SoundSource.PLAYERS, 4.0F, 1.0F)), level.sounds);
        assertSame(player, near.m_5448_());
        assertNull(far.m_5448_());
    }

    @Test
    void aClientOfAnotherProtocolIsRefusedAndAWhistleWithNoSenderDoesNothing()
    {
        // Protocol "2" is refused, so the press that follows plays no sound and calls no zombie.
        assertFalse(ExpensiveZombies.CHANNEL.connect(player, "2"));
        KeyMapping.click(GLFW.GLFW_KEY_H);
        clientTick();
        assertEquals(List.of(), level.sounds);
        assertNull(near.m_5448_());
    }
}
