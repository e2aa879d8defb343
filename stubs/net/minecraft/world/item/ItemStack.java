// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.Map;

public class ItemStack {
    public final Item item;
    public final int count;
    public Map<String, Integer> enchantments = Map.of();

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Here a stack is empty only when its count is zero or below; the game's stack also counts an
     * air item as empty.
     */
    public boolean m_41619_() { return count <= 0; }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments = enchantments;
        return copy;
    }

    public String toString() { return count + " " + item.id() + (enchantments.isEmpty() ? "" : " " + enchantments); }
}
