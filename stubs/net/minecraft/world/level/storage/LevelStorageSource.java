// Stand-in for the game's LevelStorageSource: the names of the saved worlds.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class LevelStorageSource {
    public final Set<String> saves = new HashSet<>();

    public LevelStorageAccess m_78260_(String name) throws IOException { return new LevelStorageAccess(saves, name); }

    public record LevelStorageAccess(Set<String> saves, String name) implements AutoCloseable {
        /**
         * Only drops the name from saves; the game deletes the world's files.
         */
        public void m_78311_() throws IOException { saves.remove(name); }

        public void close() throws IOException { }
    }
}
