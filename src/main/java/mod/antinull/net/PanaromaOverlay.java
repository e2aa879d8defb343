/*
 * Draws an overlay texture over the title screen each time it finishes rendering, using a static
 * handler on the client-side event bus. The handler turns blending on, draws the fixed texture at
 * the origin sized to two values read from the client instance, then turns blending off again.
 */
package mod.antinull.net;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "antinull", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PanaromaOverlay {

    private static final ResourceLocation OVERLAY_TEXTURE =
            new ResourceLocation("antinull", "textures/screens/panaroma_overlay.png");

    @SubscribeEvent
    public static void renderTitleScreen(ScreenEvent.Render.Post event) {
        // The event fires after every screen renders, so any other screen is left untouched.
        if (!(event.getScreen() instanceof TitleScreen)) return;
        Minecraft minecraft = Minecraft.m_91087_();
        GuiGraphics guiGraphics = event.getGuiGraphics();

        int width = minecraft.m_91268_().m_85445_();
        int height = minecraft.m_91268_().m_85446_();

        // Blending lets transparent pixels in the texture show the screen beneath it.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderTexture(0, OVERLAY_TEXTURE);

        guiGraphics.m_280163_(OVERLAY_TEXTURE, 0, 0, 0.0F, 0.0F, width, height, width, height);

        // Turning blending off afterwards keeps later drawing from being blended.
        RenderSystem.disableBlend();
    }
}
