/*
 * Forge event handlers that filter mob spawns and level joins, buff zombies and give them extra
 * goals on join, and retune two zombie attributes every tick from block light. They also decide
 * whether a zombie may take or keep a player as its target. A target is refused or dropped when
 * the player wears the item f_42681_ or sneaks beyond a set distance, unless the zombie is angry
 * at that player. Anger is state kept in each zombie's persistent data: onZombieHurt writes the
 * attacker's UUID and an expiry game time, and isAngryAt reads both. Most handlers return early
 * when the level's m_5776_() is true.
 */
package com.belralix.expensivezombies;

import com.belralix.expensivezombies.ai.ZombieAttractedToLightGoal;
import com.belralix.expensivezombies.ai.ZombieBreakBlockGoal;
import com.belralix.expensivezombies.ai.ZombieClimbWallGoal;
import com.belralix.expensivezombies.ai.ZombieThrowItemGoal;

import java.util.List;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = ExpensiveZombies.MODID)
public class ModEvents
{
    @SubscribeEvent
    public static void onCheckSpawn(MobSpawnEvent.PositionCheck event)
    {
        // The three type checks are chained with else-if, so at most one of them fires. The
        // disabled-list check below runs regardless and can also set DENY.
        if (event.getEntity().m_6095_() == EntityType.f_20566_ && Config.DISABLE_ENDERMAN.get())
        {
            event.setResult(Event.Result.DENY);
        }
        else if (event.getEntity().m_6095_() == EntityType.f_20558_ && Config.DISABLE_CREEPER.get())
        {
            event.setResult(Event.Result.DENY);
        }
        else if (event.getEntity().m_6095_() == EntityType.f_20524_ && Config.DISABLE_SKELETON.get())
        {
            event.setResult(Event.Result.DENY);
        }

        if (isMobDisabled(event.getEntity()))
        {
            event.setResult(Event.Result.DENY);
        }
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event)
    {
        // Check for baby zombies
        if (Config.DISABLE_BABY_ZOMBIE.get())
        {
            // Cancelling here removes a zombie whose m_6162_() is true before any buffing or goals
            // are applied. The return keeps the later branches from touching it.
            if (event.getEntity() instanceof Zombie zombie && zombie.m_6162_())
            {
                event.setCanceled(true);
                return;
            }
        }

        // Check if mob is in disabled list
        if (event.getEntity() instanceof Mob mob && isMobDisabled(mob))
        {
            // Only Mob instances are checked, so other entity kinds join whatever the list holds.
            event.setCanceled(true);
            return;
        }

        // Handle zombie attributes and goals
        if (event.getEntity() instanceof Zombie zombie && !event.getLevel().m_5776_())
        {
            // The buffed attributes are saved with the zombie, so they are applied only once.
            if (!zombie.getPersistentData().m_128441_("buffed"))
            {
                applyZombieAttributes(zombie);
                zombie.getPersistentData().m_128379_("buffed", true);
            }
            // Unlike the buff, goals are added on every join that gets this far, not just the
            // first. Only the break and climb goals skip adding when a copy already exists.
            addZombieGoals(zombie);
        }
    }

    private static boolean isMobDisabled(Mob mob)
    {
        // The registry key is turned into a namespace:path string and matched exactly against the
        // list. A null key counts as not disabled.
        ResourceLocation mobId = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());
        if (mobId == null)
            return false;

        List<? extends String> disabledList = Config.DISABLED_MOBS.get();
        return disabledList.contains(mobId.toString());
    }

    private static void applyZombieAttributes(Zombie zombie)
    {
        // Health multiplier
        AttributeInstance health = zombie.m_21051_(Attributes.f_22276_);
        if (health != null)
        {
            // The same product is written to the attribute and passed to m_21153_; with the
            // default 1.35, a baseHealth of 20 gives 27.0.
            double baseHealth = health.m_22115_();
            health.m_22100_(baseHealth * Config.ZOMBIE_HEALTH_MULTIPLIER.get());
            zombie.m_21153_((float) (baseHealth * Config.ZOMBIE_HEALTH_MULTIPLIER.get()));
        }

        // Damage multiplier
        AttributeInstance damage = zombie.m_21051_(Attributes.f_22281_);
        if (damage != null)
        {
            // For example, a value of 3.0 times the default 1.35 becomes 4.05.
            damage.m_22100_(damage.m_22115_() * Config.ZOMBIE_DAMAGE_MULTIPLIER.get());
        }
    }

    private static void addZombieGoals(Zombie zombie)
    {
        // Each entry from m_148105_ is unwrapped with m_26015_ and tested by type to find an
        // existing copy of the goal.
        if (Config.ZOMBIE_CAN_BREAK_BLOCKS.get() && zombie.f_21345_.m_148105_().stream()
                .noneMatch(goal -> goal.m_26015_() instanceof ZombieBreakBlockGoal))
        {
            // Priorities 1 through 5 order these goals among themselves. The break time is read
            // from Config now, so a later config change only affects goals created afterwards.
            zombie.f_21345_.m_25352_(1, new ZombieBreakBlockGoal(zombie, Config.BLOCK_BREAK_TIME_TICKS.get()));
        }

        if (Config.ZOMBIE_CAN_CLIMB.get() && zombie.f_21345_.m_148105_().stream()
                .noneMatch(goal -> goal.m_26015_() instanceof ZombieClimbWallGoal))
        {
            zombie.f_21345_.m_25352_(2, new ZombieClimbWallGoal(zombie));
        }

        // This targeting goal goes into f_21346_ rather than f_21345_ and lets zombies pick Animal
        // targets.
        zombie.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(zombie, Animal.class, true));

        if (Config.ZOMBIE_ATTRACTED_TO_LIGHT.get())
        {
            zombie.f_21345_.m_25352_(4, new ZombieAttractedToLightGoal(
                    zombie,
                    Config.ZOMBIE_LIGHT_SEARCH_RADIUS.get(),
                    Config.ZOMBIE_LIGHT_MIN_LEVEL.get()
            ));
        }

        // Added without any config switch.
        zombie.f_21345_.m_25352_(5, new ZombieThrowItemGoal(zombie));
    }

    @SubscribeEvent
    public static void onServerChat(ServerChatEvent event)
    {
        // A chat event without a player has no position to search around, so it is ignored.
        if (event.getPlayer() == null)
            return;

        Level level = event.getPlayer().m_9236_();
        if (level.m_5776_())
            return;

        // The player's box is grown by 32 on every side, which gives a cube, not a sphere. Zombies
        // near its corners, up to about 32 × √3 ≈ 55 blocks away, are therefore included.
        double radius = 32.0;
        List<Zombie> zombies = level.m_45976_(
                Zombie.class,
                event.getPlayer().m_20191_().m_82400_(radius)
        );

        for (Zombie zombie : zombies)
        {
            // Every zombie found is pointed at the chatting player, with no anger or hiding checks
            // here.
            zombie.m_6710_(event.getPlayer());
        }
    }

    @SubscribeEvent
    public static void onZombieTick(LivingEvent.LivingTickEvent event)
    {
        if (!(event.getEntity() instanceof Zombie zombie)) return;
        if (zombie.m_9236_().m_5776_()) return;

        Level level = zombie.m_9236_();
        int light = level.m_45517_(LightLayer.BLOCK, zombie.m_20183_());

        // The threshold of 7 picks one of two fixed pairs: below it, f_22279_ gets 0.35 and
        // f_22277_ gets 64; otherwise they get 0.23 and 35.0. These are written every tick and
        // replace whatever value was there before.
        if (light < 7) {
            zombie.m_21051_(Attributes.f_22279_).m_22100_(0.35);
            zombie.m_21051_(Attributes.f_22277_).m_22100_(64);
        } else {
            zombie.m_21051_(Attributes.f_22279_).m_22100_(0.23);
            zombie.m_21051_(Attributes.f_22277_).m_22100_(35.0);
        }

        // A current player target is re-checked every tick with the same rules as
        // onLivingChangeTarget. A target taken before the player put on the head or started
        // sneaking is therefore still dropped.
        if (zombie.m_5448_() instanceof Player player) {
            if (!isAngryAt(zombie, player)) {
                ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
                boolean wearsZombieHead = helmet.m_150930_(Items.f_42681_);

                double distance = zombie.m_20270_(player);
                // This reads the value just written above. In darkness, 64 × 0.5 (the default
                // multiplier) gives 32 blocks; in light, 35 × 0.5 gives 17.5.
                double followRange = zombie.m_21051_(Attributes.f_22277_).m_22135_();

                if (wearsZombieHead && distance > Config.ZOMBIE_HEAD_HIDE_DISTANCE.get()) {
                    zombie.m_6710_(null);
                } else if (!wearsZombieHead && player.m_6144_() && distance > followRange * Config.SNEAK_HIDE_MULTIPLIER.get()) {
                    zombie.m_6710_(null);
                }
            }
        }
    }


    @SubscribeEvent
    public static void onZombieHurt(LivingHurtEvent event)
    {
        if (event.getEntity() instanceof Zombie zombie && !zombie.m_9236_().m_5776_())
        {
            if (event.getSource().m_7639_() instanceof Player player) {
                // Stores the attacker's UUID and an expiry 200 ticks ahead, which is ten seconds
                // at 20 ticks a second. A hit from any player overwrites both, so only the latest
                // attacker is remembered.
                zombie.getPersistentData().m_128362_("angryAt", player.m_20148_());
                zombie.getPersistentData().m_128356_("angryUntil", zombie.m_9236_().m_46467_() + 200L);
                zombie.m_6710_(player);
            }

            // Uses the amount the event carries when this handler runs. For example, with
            // maxHealth 27 the threshold is 8.1, so health 12 taking 5 leaves 7 and triggers the
            // flee roll.
            float healthAfter = zombie.m_21223_() - event.getAmount();
            float maxHealth = zombie.m_21233_();

            if (healthAfter < maxHealth * 0.3f)
            {
                if (zombie.m_217043_().m_188500_() < Config.ZOMBIE_FLEE_CHANCE.get())
                {
                    // PanicGoal at priority 0 with a speed modifier of 1.5 is added each time the
                    // roll succeeds.
                    zombie.f_21345_.m_25352_(0, new PanicGoal(zombie, 1.5));

                    Level level = zombie.m_9236_();
                    double radius = Config.ZOMBIE_CALL_RADIUS.get();
                    // The box is centred on the fleeing zombie, so the list includes that zombie
                    // itself, which the loop skips.
                    List<Zombie> nearby = level.m_45976_(
                            Zombie.class,
                            zombie.m_20191_().m_82400_(radius)
                    );

                    for (Zombie z : nearby)
                    {
                        // Only zombies without a target are recruited. They take the fleeing
                        // zombie's current target, which is the player after a player hit and may
                        // be null otherwise.
                        if (z != zombie && z.m_5448_() == null)
                        {
                            z.m_6710_(zombie.m_5448_());
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingChangeTarget(LivingChangeTargetEvent event)
    {
        if (!(event.getEntity() instanceof Zombie zombie)) return;
        // Only changes to a Player target are filtered; every other target change passes
        // untouched.
        if (!(event.getNewTarget() instanceof Player player)) return;

        Level level = zombie.m_9236_();
        if (level.m_5776_()) return;

        // Anger at this specific player overrides both hiding rules.
        boolean angry = isAngryAt(zombie, player);
        if (angry) return;

        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        boolean wearsZombieHead = helmet.m_150930_(Items.f_42681_);

        double distance = zombie.m_20270_(player);
        double followRange = zombie.m_21051_(Attributes.f_22277_).m_22135_();

        // The head check runs first and returns, which matches the !wearsZombieHead guard on the
        // sneaking test below.
        if (wearsZombieHead && distance > Config.ZOMBIE_HEAD_HIDE_DISTANCE.get()) {
            event.setCanceled(true);
            return;
        }

        if (!wearsZombieHead && player.m_6144_() && distance > followRange * Config.SNEAK_HIDE_MULTIPLIER.get()) {
            // Cancelling the event stops the target change, so the zombie keeps its previous
            // target.
            event.setCanceled(true);
        }
    }

    private static boolean isAngryAt(Zombie zombie, Player player) {
        // A zombie never hurt by a player has no stored entry and is never angry.
        if (!zombie.getPersistentData().m_128441_("angryAt")) return false;

        UUID angryUUID = zombie.getPersistentData().m_128342_("angryAt");
        long angryUntil = zombie.getPersistentData().m_128454_("angryUntil");

        // Both the UUID must match and the game time must not be past angryUntil. The entries are
        // not removed on expiry, so after 200 ticks the time comparison alone ends the anger.
        return player.m_20148_().equals(angryUUID) && zombie.m_9236_().m_46467_() <= angryUntil;
    }
}
