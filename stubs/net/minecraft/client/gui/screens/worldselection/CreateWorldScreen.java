// Stand-in for the game's CreateWorldScreen: its create button makes the world, starts its server and lets the player in; Cancel closes it.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;

public class CreateWorldScreen extends Screen {
    public static String createLabel = "Create New World";
    private final WorldCreationUiState uiState = new WorldCreationUiState();

    /**
     * lastScreen is ignored here, and Cancel clears the screen; the game's screen returns to
     * lastScreen.
     */
    public static void m_232896_(Minecraft minecraft, Screen lastScreen) { minecraft.m_91152_(new CreateWorldScreen()); }
    public WorldCreationUiState m_267748_() { return uiState; }

    protected void m_7856_() {
        addButton(f_96543_ / 2 - 155, f_96544_ - 28, 150, createLabel, this::createWorld);
        addButton(f_96543_ / 2 + 5, f_96544_ - 28, 150, "Cancel", () -> f_96541_.m_91152_(null));
    }

    private void createWorld() {
        MinecraftServer server = new MinecraftServer(uiState.name);
        f_96541_.m_91392_().saves.add(uiState.name);
        f_96541_.server = server;
        f_96541_.f_91073_ = server.level;
        f_96541_.m_91152_(null);
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));

        ServerPlayer player = new ServerPlayer(server.level);
        BlockPos spawn = server.level.m_220360_();
        player.m_7678_(spawn.x() + 0.5D, spawn.y(), spawn.z() + 0.5D, 0.0F, 0.0F);
        server.level.players.add(player);
    }
}
