// Stand-in for the game's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    /**
     * Stores names and levels on the stack itself; the game writes them into the stack's tag.
     */
    public static void m_44865_(Map<String, Integer> enchantments, ItemStack stack) {
        stack.enchantments = Map.copyOf(enchantments);
    }
}
