// Stand-in for the game's BlockState, which also stands for its Block.
package net.minecraft.world.level.block.state;

public record BlockState(String id) {
    public BlockState m_49966_() { return this; }
}
