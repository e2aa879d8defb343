// Stand-in for the game's GuiGraphics.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Records each draw call as a line of text in drawn instead of rendering it.
 */
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color));
    }

    public int m_280614_(Minecraft.Font font, Component text, int x, int y, int color, boolean shadow) {
        drawn.add("text " + text.getString() + " " + x + " " + y);
        return x + font.m_92852_(text);
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add("blit " + texture + " " + x + " " + y + " " + width + " " + height);
    }
}
