/*
 * A hostile humanoid mob whose only goal is melee attack. Its attribute values come from
 * createAttributes, which the entity registration hands to the attribute event.
 */
package mod.antinull.net.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class AntinullEntity extends Monster {

    public AntinullEntity(EntityType<AntinullEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // Priority 1 with speed multiplier 1.2. The true flag keeps it chasing a target it cannot
        // see.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, true));
    }

    /**
     * Starts from Monster's default attribute set and overrides three attributes with 300, 12 and
     * 0.3.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 300.0D)
                .m_22268_(Attributes.f_22281_, 12.0D)
                .m_22268_(Attributes.f_22279_, 0.3D);
    }
}
