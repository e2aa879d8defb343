/*
 * On the client only, binds the mod's entity type to AntinullRenderer through the mod bus's
 * renderer-registration event.
 */
package mod.antinull.net.init;

import mod.antinull.net.client.renderer.AntinullRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "antinull", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class AntinullModEntityRenderers {

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider, which is called with a Context each
        // time a renderer is built.
        event.registerEntityRenderer(AntinullModEntities.ANTINULL.get(), AntinullRenderer::new);
    }
}
