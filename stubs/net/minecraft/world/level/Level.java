// Stand-in for the game's Level, with the game's ResourceKey.
package net.minecraft.world.level;

public abstract class Level {
    public static final ResourceKey f_46428_ = new ResourceKey("minecraft:dimension", "minecraft:overworld");

    public record ResourceKey(String registry, String location) {
        public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
    }
}
