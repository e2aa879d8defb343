// Stand-in for the game's ParticleTypes.
package net.minecraft.core.particles;

public final class ParticleTypes {
    /**
     * These are plain strings, where the game holds particle type objects.
     */
    public static final String f_123745_ = "f_123745_", f_123746_ = "f_123746_", f_123747_ = "f_123747_",
            f_123762_ = "f_123762_", f_123789_ = "f_123789_", f_123799_ = "f_123799_",
            f_123810_ = "f_123810_", f_123812_ = "f_123812_";
}
