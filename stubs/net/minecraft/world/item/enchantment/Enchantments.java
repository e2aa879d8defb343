// Stand-in for the game's Enchantments.
package net.minecraft.world.item.enchantment;

public final class Enchantments {
    public static final String f_44965_ = "protection", f_44986_ = "unbreaking", f_44962_ = "mending";
}
