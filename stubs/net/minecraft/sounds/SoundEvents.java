// Stand-in for the game's SoundEvents: each sound is its id.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final String f_12563_ = "f_12563_";
}
