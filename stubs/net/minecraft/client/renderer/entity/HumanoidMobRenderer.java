// Stand-in for the game's HumanoidMobRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class HumanoidMobRenderer<T extends LivingEntity, M> {
    public final M model;

    protected HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        // Context and shadow radius are ignored here.
        this.model = model;
    }

    public abstract ResourceLocation m_5478_(T entity);
}
