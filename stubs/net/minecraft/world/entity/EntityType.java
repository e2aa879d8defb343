// Stand-in for the game's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class EntityType<T extends LivingEntity> {
    public final String id;
    public AttributeSupplier attributes;
    private final EntityFactory<T> factory;

    private EntityType(String id, EntityFactory<T> factory) {
        this.id = id;
        this.factory = factory;
    }

    public T m_20615_(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends LivingEntity> {
        T create(EntityType<T> type, Level level);
    }

    public record Builder<T extends LivingEntity>(EntityFactory<T> factory) {
        public static <T extends LivingEntity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        /**
         * Width and height are dropped here; the game's builder stores them as the entity's size.
         */
        public Builder<T> m_20699_(float width, float height) { return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(id, factory); }
    }
}
