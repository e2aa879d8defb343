// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

public final class ForgeRegistries {
    public static final String ENTITY_TYPES = "minecraft:entity_type";
}
