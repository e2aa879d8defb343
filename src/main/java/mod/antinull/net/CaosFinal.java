/*
 * Watches the level the server returns for Level.f_46428_ on every server tick once CaosWorld
 * reports a CAOS world with the boss fight begun. When no AntinullEntity passing
 * LivingEntity::m_6084_ is found in the level, it starts a fixed countdown. At zero it runs a
 * one-shot finale of messages, particles and a sound, then halts the server. The fight must first
 * be started through CaosWorld's sign, because isBossStarted gates everything here. The countdown
 * state sits in static fields that persist across ticks, and this class never resets them, so once
 * finalStarted is set every later tick returns early.
 */
package mod.antinull.net;

import java.util.List;

import mod.antinull.net.entity.AntinullEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "antinull", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class CaosFinal {

    /**
     * Countdown length in server ticks. At the standard 20 ticks per second, 300 is 15 seconds.
     */
    private static final int FINAL_DELAY = 300;

    // Set right before the server is halted at the end of the final sequence.
    public static volatile boolean FINAL_CRASH_PENDING = false;

    /**
     * Latches on the first tick that finds no boss, so the opening message is sent only once.
     */
    private static boolean countdownStarted = false;
    /**
     * Holds -1 until armed, then drops by one per counted tick.
     */
    private static int countdown = -1;
    /**
     * Ensures startFinal runs at most once for the life of the process.
     */
    private static boolean finalStarted = false;

    private CaosFinal() {
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase is counted, so each server tick lowers the countdown by exactly one.
        if (event.phase != TickEvent.Phase.END) return;

        MinecraftServer server = event.getServer();
        ServerLevel level = server.m_129880_(Level.f_46428_);

        if (level == null) return;
        if (!CaosWorld.isCaosWorld(level)) return;
        if (!CaosWorld.isBossStarted()) return;

        if (finalStarted) return;

        // Searches the whole box derived from level.m_6857_() rather than the area near players.
        // An empty result is read as the boss being gone.
        List<AntinullEntity> bosses = level.m_6443_(
                AntinullEntity.class,
                level.m_6857_().m_61946_().m_83215_(),
                LivingEntity::m_6084_
        );

        boolean bossAlive = !bosses.isEmpty();

        // Arming returns immediately, so the first decrement happens on the next tick. From 300,
        // the countdown reaches 0 on the 300th tick after arming.
        if (!bossAlive && !countdownStarted) {
            countdownStarted = true;
            countdown = FINAL_DELAY;

            sendMessage(level, "...");
            return;
        }

        // Once armed, bossAlive is never checked again, so a boss that reappears does not stop the
        // countdown.
        if (!countdownStarted) return;

        countdown--;

        // Pulses only in the last 100 ticks and on multiples of 20. That gives five pulses, at
        // 100, 80, 60, 40 and 20; 0 is excluded by countdown > 0.
        if (countdown > 0 && countdown <= 100 && countdown % 20 == 0) {
            for (ServerPlayer player : level.m_6907_()) {
                player.m_5661_(Component.m_237113_("..."), true);
                level.m_8767_(
                        ParticleTypes.f_123762_,
                        player.m_20185_(),
                        player.m_20186_() + 1.0D,
                        player.m_20189_(),
                        12,
                        0.4D,
                        0.7D,
                        0.4D,
                        0.02D
                );
            }
        }

        // finalStarted is set before startFinal so the guard at the top blocks re-entry on later
        // ticks.
        if (countdown <= 0) {
            finalStarted = true;
            startFinal(server, level);
        }
    }

    /**
     * All effects are centred on the middle of the block from level.m_220360_(), raised 5 blocks.
     * Each player in this level gets two messages, then every particle burst, the sound and two
     * more messages go out before the halt.
     */
    private static void startFinal(MinecraftServer server, ServerLevel level) {
        BlockPos center = level.m_220360_();

        double x = center.m_123341_() + 0.5D;
        double y = center.m_123342_() + 5.0D;
        double z = center.m_123343_() + 0.5D;

        for (ServerPlayer player : level.m_6907_()) {
            player.m_20334_(0.0D, 0.0D, 0.0D);
            player.m_6858_(false);

            player.m_5661_(Component.m_237113_("YOU THOUGHT IT WAS OVER."), false);
            player.m_5661_(Component.m_237113_("THE CAOS REMEMBERS YOU."), false);
        }

        level.m_8767_(
                ParticleTypes.f_123789_,
                x,
                y,
                z,
                700,
                5.0D,
                5.0D,
                5.0D,
                0.35D
        );

        level.m_8767_(
                ParticleTypes.f_123745_,
                x,
                y,
                z,
                400,
                3.0D,
                4.0D,
                3.0D,
                0.18D
        );

        level.m_8767_(
                ParticleTypes.f_123810_,
                x,
                y,
                z,
                250,
                3.0D,
                4.0D,
                3.0D,
                0.12D
        );

        level.m_8767_(
                ParticleTypes.f_123799_,
                x,
                y,
                z,
                250,
                4.0D,
                3.0D,
                4.0D,
                0.18D
        );

        level.m_8767_(
                ParticleTypes.f_123747_,
                x,
                y,
                z,
                4,
                0.0D,
                0.0D,
                0.0D,
                0.0D
        );

        level.m_8767_(
                ParticleTypes.f_123812_,
                x,
                y,
                z,
                8,
                0.0D,
                0.0D,
                0.0D,
                0.0D
        );

        level.m_5594_(
                null,
                center,
                SoundEvents.f_12563_,
                SoundSource.MASTER,
                1.6F,
                0.45F
        );

        sendMessage(level, "IT WAS NEVER JUST ANTINULL.");
        sendMessage(level, "END.");

        // The flag is set before the halt call, so any other thread reading this volatile field
        // sees true by the time shutdown begins.
        FINAL_CRASH_PENDING = true;
        server.m_7570_(false);
    }

    /**
     * Reaches only the players of the given level, not players in other levels of the server.
     */
    private static void sendMessage(ServerLevel level, String message) {
        for (ServerPlayer player : level.m_6907_()) {
            player.m_5661_(Component.m_237113_(message), false);
        }
    }
}
