// Stand-in for the game's RenderSystem: no GPU here, so these do nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    public static void enableBlend() { }
    public static void defaultBlendFunc() { }
    public static void setShaderTexture(int unit, ResourceLocation texture) { }
    public static void disableBlend() { }
}
