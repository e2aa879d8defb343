// Stand-in for the game's Item: its id.
package net.minecraft.world.item;

public record Item(String id) {
}
