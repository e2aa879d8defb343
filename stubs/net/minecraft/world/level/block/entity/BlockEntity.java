// Stand-in for the game's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.CompoundTag;

public class BlockEntity {
    private final CompoundTag data = new CompoundTag();

    public CompoundTag getPersistentData() { return data; }
    /**
     * m_6596_ has an empty body here, unlike the game's, which marks the chunk as needing a save.
     */
    public void m_6596_() { }
}
