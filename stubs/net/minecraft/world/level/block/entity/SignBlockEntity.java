// Stand-in for the game's SignBlockEntity.
package net.minecraft.world.level.block.entity;

public class SignBlockEntity extends BlockEntity {
    public SignText front = new SignText(), back = new SignText();

    public SignText m_277157_(boolean isFront) { return isFront ? front : back; }

    /**
     * Always returns true here; the game's setter returns false when the text is unchanged.
     */
    public boolean m_276956_(SignText text, boolean isFront) {
        if (isFront) front = text; else back = text;
        return true;
    }
}
