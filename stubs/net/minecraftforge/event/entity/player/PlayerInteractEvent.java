// Stand-in for Forge's PlayerInteractEvent.RightClickBlock.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent {
    public static class RightClickBlock extends Event {
        /**
         * Holds no hand or hit face, both of which Forge's event carries.
         */
        private final LivingEntity player;
        private final Level level;
        private final BlockPos pos;
        private InteractionResult cancellationResult = InteractionResult.PASS;

        public RightClickBlock(LivingEntity player, Level level, BlockPos pos) {
            this.player = player;
            this.level = level;
            this.pos = pos;
        }

        public LivingEntity getEntity() { return player; }
        public Level getLevel() { return level; }
        public BlockPos getPos() { return pos; }
        public InteractionResult getCancellationResult() { return cancellationResult; }
        public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
    }
}
