// Stand-in for the game's SignText.
package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.Component;

public class SignText {
    public final Component[] lines;

    /**
     * Lines start as null here; the game fills them with empty text.
     */
    public SignText() { this(new Component[4]); }

    private SignText(Component[] lines) { this.lines = lines; }

    public SignText m_276913_(int line, Component text) {
        Component[] copy = lines.clone();
        copy[line] = text;
        return new SignText(copy);
    }
}
