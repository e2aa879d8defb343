// Stand-in for the game's HumanoidModel.
package net.minecraft.client.model;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public record HumanoidModel<T extends LivingEntity>(ResourceLocation layer) {
}
