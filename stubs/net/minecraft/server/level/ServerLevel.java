// Stand-in for the game's ServerLevel; particles and sounds are not shown here.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;

public class ServerLevel extends Level {
    public final MinecraftServer server;
    public final GameRules rules = new GameRules();
    public final WorldBorder border = new WorldBorder();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<LivingEntity> entities = new ArrayList<>();
    public final List<ServerPlayer> players = new ArrayList<>();
    public BlockPos spawn = new BlockPos(0, -60, 0);
    public long dayTime;
    public boolean raining;

    public ServerLevel(MinecraftServer server) { this.server = server; }

    public MinecraftServer m_7654_() { return server; }
    public GameRules m_46469_() { return rules; }
    public WorldBorder m_6857_() { return border; }
    public BlockPos m_220360_() { return spawn; }
    public void m_8733_(BlockPos pos, float angle) { spawn = pos; }
    public void m_8615_(long time) { dayTime = time; }
    public List<ServerPlayer> m_6907_() { return players; }

    public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) {
        // Keeps only one raining flag and ignores both durations, unlike the game.
        this.raining = raining || thundering;
    }

    /**
     * Always returns true. Only signs and chests get block entities here, unlike the game's
     * blocks.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blockEntities.remove(pos);
        if (state == Blocks.f_50016_) blocks.remove(pos); else blocks.put(pos, state);
        if (state == Blocks.f_50095_) blockEntities.put(pos, new SignBlockEntity());
        if (state == Blocks.f_50087_) blockEntities.put(pos, new ChestBlockEntity());
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_, 3); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }

    /**
     * Returns count, where the game returns how many players the particles were sent to.
     */
    public int m_8767_(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return count; }
    /**
     * Plays nothing here, unlike the game.
     */
    public void m_5594_(LivingEntity except, BlockPos pos, String sound, SoundSource source, float volume, float pitch) { }

    public boolean m_7967_(LivingEntity entity) { return entities.add(entity); }

    /**
     * Tests only x and z against the box.
     */
    public <T extends LivingEntity> List<T> m_6443_(Class<T> type, WorldBorder.AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e) && filter.test(e)).toList();
    }
}
