// Stand-in for the game's WorldBorder.
package net.minecraft.world.level.border;

import net.minecraft.world.entity.LivingEntity;

public class WorldBorder {
    public double centerX, centerZ, size = 5.9999968E7D;

    public void m_61949_(double x, double z) { centerX = x; centerZ = z; }
    public void m_61917_(double size) { this.size = size; }

    public Shape m_61946_() {
        double half = size / 2;
        return new Shape(new AABB(centerX - half, centerZ - half, centerX + half, centerZ + half));
    }

    public record Shape(AABB m_83215_) {
    }

    public record AABB(double minX, double minZ, double maxX, double maxZ) {
        public boolean contains(LivingEntity entity) {
            // Tests x and z only; the game's box also checks y.
            return entity.x >= minX && entity.x < maxX && entity.z >= minZ && entity.z < maxZ;
        }
    }
}
