// Stand-in for the game's ResourceKey: a registry and a location, printed as the game prints them.
package net.minecraft.resources;

public record ResourceKey(String registry, String location) {
    public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
