// Stand-in for the game's SoundEvents.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final String f_12563_ = "f_12563_";
}
