// Stand-in for the game's GameRules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final String f_46134_ = "doMobSpawning", f_46139_ = "naturalRegeneration",
            f_46140_ = "doDaylightCycle", f_46150_ = "doWeatherCycle", f_46155_ = "doInsomnia";

    public final Map<String, Boolean> values = new HashMap<>();

    /**
     * Each call returns a setter that writes straight into the map, where the game returns the
     * stored rule object.
     */
    public BooleanValue m_46170_(String key) { return (value, server) -> values.put(key, value); }

    public interface BooleanValue {
        void m_46246_(boolean value, MinecraftServer server);
    }
}
