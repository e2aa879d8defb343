// Stand-in for the game's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public record Button(int m_252754_, int m_252907_, int m_5711_, int m_93694_, Component m_6035_, Runnable onPress)
        implements GuiEventListener {
    /**
     * A null action is skipped here, while the game's Button calls its action unchecked.
     */
    public void m_5691_() {
        if (onPress != null) onPress.run();
    }
}
