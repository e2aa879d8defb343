// Stand-in for the game's LivingEntity, with Entity's place; like the game's, it needs its type's attributes.
package net.minecraft.world.entity;

import java.util.Objects;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class LivingEntity {
    public final AttributeSupplier attributes;
    public double x, y, z;
    public float yRot;
    public boolean alive = true;

    protected LivingEntity(EntityType<?> type, Level level) {
        attributes = type == null ? null : Objects.requireNonNull(type.attributes, "no attributes for " + type.id);
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public boolean m_6084_() { return alive; }
    public void m_6074_() { alive = false; }
    /**
     * Motion is discarded here; the game stores it as the entity's velocity.
     */
    public void m_20334_(double x, double y, double z) { }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
    }
}
