// Stand-in for the game's MinecraftServer.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    public final String levelName;
    public final ServerLevel level;
    public boolean halted;

    public MinecraftServer(String levelName) {
        this.levelName = levelName;
        this.level = new ServerLevel(this);
    }

    public ServerLevel m_129880_(Level.ResourceKey dimension) { return Level.f_46428_.equals(dimension) ? level : null; }
    public WorldData m_129910_() { return new WorldData(levelName); }
    /**
     * Only sets a flag, while the game's halt stops the running server.
     */
    public void m_7570_(boolean waitForShutdown) { halted = true; }

    public record WorldData(String m_5462_) {
    }
}
