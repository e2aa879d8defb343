// Stand-in for the game's WorldCreationUiState.
package net.minecraft.client.gui.screens.worldselection;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level.ResourceKey;

public class WorldCreationUiState {
    /**
     * Four fixed presets here, where the game builds this list from the world-preset registry.
     */
    private final List<WorldTypeEntry> presets = Stream.of("normal", "flat", "large_biomes", "amplified")
            .map(preset -> new WorldTypeEntry(new Holder(new ResourceKey("minecraft:worldgen/world_preset", "minecraft:" + preset))))
            .toList();

    public String name = "New World", seed = "";
    public SelectedGameMode gameMode = SelectedGameMode.SURVIVAL;
    public Difficulty difficulty = Difficulty.NORMAL;
    public boolean allowCheats, generateStructures = true, bonusChest;
    public WorldTypeEntry worldType = presets.get(0);

    public void m_267649_(String name) { this.name = name; }
    public void m_267616_(SelectedGameMode gameMode) { this.gameMode = gameMode; }
    public void m_267754_(Difficulty difficulty) { this.difficulty = difficulty; }
    public void m_267601_(boolean allowCheats) { this.allowCheats = allowCheats; }
    public void m_267770_(boolean generateStructures) { this.generateStructures = generateStructures; }
    public void m_267666_(boolean bonusChest) { this.bonusChest = bonusChest; }
    public void m_267759_(String seed) { this.seed = seed; }
    public List<WorldTypeEntry> m_267815_() { return presets; }
    public void m_267576_(WorldTypeEntry worldType) { this.worldType = worldType; }

    /**
     * Only SURVIVAL here; the game also has hardcore and creative.
     */
    public enum SelectedGameMode { SURVIVAL }

    public record WorldTypeEntry(Holder f_267398_) {
    }

    public record Holder(ResourceKey key) {
        public Optional<ResourceKey> m_203543_() { return Optional.of(key); }
    }
}
