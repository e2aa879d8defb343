// Stand-in for the game's TitleScreen.
package net.minecraft.client.gui.screens;

public class TitleScreen extends Screen {
    /**
     * These buttons have no actions, while the game's title screen buttons open screens or quit.
     */
    protected void m_7856_() {
        int y = f_96544_ / 4 + 48;
        for (String message : new String[]{"Singleplayer", "Multiplayer", "Minecraft Realms", "Options...", "Quit Game"}) {
            addButton(f_96543_ / 2 - 100, y, 200, message, null);
            y += 24;
        }
    }
}
