// Stand-in for the game's ChestBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class ChestBlockEntity extends BlockEntity {
    /**
     * Unfilled slots stay null here, where the game fills them with the empty stack.
     */
    public final ItemStack[] items = new ItemStack[27];
    public Component name;

    public void m_58638_(Component name) { this.name = name; }
    public int m_6643_() { return items.length; }
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
}
