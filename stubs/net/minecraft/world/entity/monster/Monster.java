// Stand-in for the game's Monster, with Mob's goals and target.
package net.minecraft.world.entity.monster;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Monster extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public LivingEntity target;

    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        m_8099_();
    }

    protected void m_8099_() { }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public static AttributeSupplier.Builder m_33035_() { return new AttributeSupplier.Builder(); }

    public static class GoalSelector {
        public final List<Object> goals = new ArrayList<>();

        /**
         * The priority is dropped and goals are only collected, never run, unlike the game's
         * selector.
         */
        public void m_25352_(int priority, Object goal) { goals.add(goal); }
    }
}
