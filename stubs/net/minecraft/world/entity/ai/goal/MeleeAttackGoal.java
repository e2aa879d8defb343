// Stand-in for the game's MeleeAttackGoal: which mob attacks, how fast, and whether it follows an unseen target.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.Monster;

public record MeleeAttackGoal(Monster mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
}
