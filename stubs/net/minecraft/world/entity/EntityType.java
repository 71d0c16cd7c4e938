package net.minecraft.world.entity;
/** Stand-in for Minecraft's EntityType: a factory and a size; vanilla types in the registry. */

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    /**
     * Enderman, creeper and skeleton are plain PathfinderMob here, not their own classes.
     */
    public static final EntityType<PathfinderMob> f_20566_ = vanilla("enderman", PathfinderMob::new, 0.6f, 2.9f);
    public static final EntityType<PathfinderMob> f_20558_ = vanilla("creeper", PathfinderMob::new, 0.6f, 1.7f);
    public static final EntityType<PathfinderMob> f_20524_ = vanilla("skeleton", PathfinderMob::new, 0.6f, 1.99f);
    public static final EntityType<Zombie> f_20501_ = vanilla("zombie", Zombie::new, 0.6f, 1.95f);
    public static final EntityType<ServerPlayer> f_20532_ = vanilla("player", ServerPlayer::new, 0.6f, 1.8f);
    public static final EntityType<Animal> f_20510_ = vanilla("pig", Animal::new, 0.9f, 0.9f);

    private final EntityFactory<T> factory;
    final float width, height;

    private EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> factory, float width, float height) {
        EntityType<T> type = new EntityType<>(factory, width, height);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
        return type;
    }

    public T m_20615_(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 1, height = 1;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The category is ignored.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The name is ignored and the type is not registered.
         */
        public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, width, height); }
    }
}
