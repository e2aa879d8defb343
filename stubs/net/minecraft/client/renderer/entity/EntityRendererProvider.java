// Stand-in for the game's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public interface EntityRendererProvider<T extends LivingEntity> {
    HumanoidMobRenderer<T, ?> create(Context context);

    class Context {
        /**
         * Returns the layer itself; the game bakes a model part.
         */
        public ResourceLocation m_174023_(ResourceLocation layer) { return layer; }
    }
}
