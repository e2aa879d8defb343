// Stand-in for the game's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public final class Blocks {
    /**
     * Each block is a single record state without properties, and equal ids compare equal; the
     * game's blocks can have many states.
     */
    public static final BlockState f_50016_ = new BlockState("air"), f_50087_ = new BlockState("chest"),
            f_50095_ = new BlockState("oak_sign"), f_50505_ = new BlockState("f_50505_"),
            f_50497_ = new BlockState("f_50497_"), f_50498_ = new BlockState("f_50498_"),
            f_50542_ = new BlockState("f_50542_"), f_50302_ = new BlockState("f_50302_"),
            f_50294_ = new BlockState("f_50294_"), f_50287_ = new BlockState("f_50287_"),
            f_50215_ = new BlockState("f_50215_"), f_50207_ = new BlockState("f_50207_"),
            f_50147_ = new BlockState("f_50147_");
}
