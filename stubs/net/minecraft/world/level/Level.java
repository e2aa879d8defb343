// Stand-in for the game's Level: the dimension key of the overworld.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public abstract class Level {
    public static final ResourceKey f_46428_ = new ResourceKey("minecraft:dimension", "minecraft:overworld");
}
