// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Screen {
    protected Minecraft f_96541_;
    public int f_96543_, f_96544_;
    public final List<Button> f_169369_ = new ArrayList<>();
    private final List<GuiEventListener> children = new ArrayList<>();

    public List<GuiEventListener> m_6702_() { return children; }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() { }

    protected void addButton(int x, int y, int width, String message, Runnable onPress) {
        Button button = new Button(x, y, width, 20, Component.m_237113_(message), onPress);
        children.add(button);
        f_169369_.add(button);
    }

    /**
     * Only draws each button's label at the button's corner, where the game's Screen renders every
     * widget it holds.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Button button : f_169369_) {
            graphics.m_280614_(f_96541_.f_91062_, button.m_6035_(), button.m_252754_(), button.m_252907_(), -1, true);
        }
    }
}
