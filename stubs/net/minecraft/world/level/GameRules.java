// Stand-in for the game's GameRules: the boolean rules the mod sets, each key its name.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final String f_46134_ = "doMobSpawning", f_46139_ = "naturalRegeneration",
            f_46140_ = "doDaylightCycle", f_46150_ = "doWeatherCycle", f_46155_ = "doInsomnia";

    public final Map<String, Boolean> values = new HashMap<>();

    public BooleanValue m_46170_(String key) { return new BooleanValue(key); }

    public class BooleanValue {
        private final String key;

        BooleanValue(String key) { this.key = key; }

        public void m_46246_(boolean value, MinecraftServer server) { values.put(key, value); }
    }
}
