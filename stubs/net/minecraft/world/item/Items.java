// Stand-in for the game's Items.
package net.minecraft.world.item;

public final class Items {
    /**
     * Items here are records, so equal ids make equal items, while the game's items are distinct
     * objects compared by identity.
     */
    public static final Item f_42480_ = new Item("netherite_helmet"), f_42481_ = new Item("netherite_chestplate"),
            f_42482_ = new Item("netherite_leggings"), f_42483_ = new Item("netherite_boots"),
            f_42436_ = new Item("golden_apple"), f_42437_ = new Item("enchanted_golden_apple"),
            f_42747_ = new Item("totem_of_undying"), f_42740_ = new Item("shield"), f_42584_ = new Item("ender_pearl"),
            f_42580_ = new Item("f_42580_"), f_42677_ = new Item("f_42677_"), f_42455_ = new Item("f_42455_"),
            f_41999_ = new Item("f_41999_"), f_42754_ = new Item("f_42754_");
}
