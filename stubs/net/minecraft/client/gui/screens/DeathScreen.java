// Stand-in for the game's DeathScreen.
package net.minecraft.client.gui.screens;

public class DeathScreen extends Screen {
    /**
     * Both buttons have no action here, unlike the game's, which respawn or leave.
     */
    protected void m_7856_() {
        addButton(f_96543_ / 2 - 100, f_96544_ / 4 + 72, 200, "Respawn", null);
        addButton(f_96543_ / 2 - 100, f_96544_ / 4 + 96, 200, "Title Screen", null);
    }
}
