/*
 * Draws the mod's entity with a standard humanoid model and a single texture from the mod's own
 * namespace.
 */
package mod.antinull.net.client.renderer;

import mod.antinull.net.entity.AntinullEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AntinullRenderer extends HumanoidMobRenderer<AntinullEntity, HumanoidModel<AntinullEntity>> {

    public AntinullRenderer(EntityRendererProvider.Context context) {
        // Bakes the humanoid model from layer ModelLayers.f_171162_ and passes a shadow radius of
        // 0.5.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(AntinullEntity entity) {
        return new ResourceLocation("antinull", "textures/entities/antinull.png");
    }
}
