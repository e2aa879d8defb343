/*
 * Drives the server-side CAOS logic through posted events. A started server named CAOS gets its
 * spawn area, chests, sign, rules, time and border prepared. Level ticks push changed rules back,
 * and clicking the tagged sign spawns the boss once. Server ticks after the boss dies run a timed
 * finale that ends by halting the server. Each test builds a fresh server through start, so no
 * level state is shared, but the event bus and CaosFinal.FINAL_CRASH_PENDING are static and the
 * mod is loaded once for the class.
 */
package mod.antinull.net;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import mod.antinull.net.entity.AntinullEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CaosWorldTest {

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(AntinullMod.class);
    }

    /**
     * Posts ServerStartedEvent before any player exists, so preparation has to work from the level
     * alone; the one player added afterwards is the one that click and the chat checks use.
     */
    private static ServerLevel start(String name) {
        MinecraftServer server = new MinecraftServer(name);
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
        server.level.players.add(new ServerPlayer(server.level));
        return server.level;
    }

    /**
     * Returns the posted event so callers can read whether a listener cancelled it and with what
     * result.
     */
    private static PlayerInteractEvent.RightClickBlock click(ServerLevel level, BlockPos pos) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(level.players.get(0), level, pos);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    void startedCaosWorldIsPrepared() {
        // A world under any other name must come out of start with no blocks placed.
        assertTrue(start("world").blocks.isEmpty());

        ServerLevel level = start("CAOS");
        BlockPos spawn = level.m_220360_();
        assertEquals(Blocks.f_50505_, level.m_8055_(spawn.m_7918_(0, -1, 0)));
        // Twenty-three blocks east of spawn, any one of three block states is accepted.
        assertTrue(List.of(Blocks.f_50215_, Blocks.f_50207_, Blocks.f_50147_).contains(level.m_8055_(spawn.m_7918_(23, 0, 0))));

        SignBlockEntity sign = (SignBlockEntity) level.m_7702_(spawn.m_7918_(0, 1, 3));
        assertTrue(sign.getPersistentData().m_128471_("AntinullCAOSSign"));
        assertEquals("Right click", sign.front.lines[0].getString());
        assertEquals("for help ;)", sign.front.lines[1].getString());

        // The six chests sit one block above spawn level on a ring around spawn, and names[i]
        // belongs to places[i]; for example, the chest at x+7, z+0 must be called CAOS // TANK.
        int[][] places = {{7, 0}, {4, 6}, {-4, 6}, {-7, 0}, {-4, -6}, {4, -6}};
        String[] names = {"TANK", "SURVIVAL", "RESIST", "HEAL", "VOID", "FINAL"};
        for (int i = 0; i < places.length; i++) {
            ChestBlockEntity chest = (ChestBlockEntity) level.m_7702_(spawn.m_7918_(places[i][0], 1, places[i][1]));
            assertEquals("CAOS // " + names[i], chest.name.getString());
            // Slots 0 to 3 must each carry protection at level 4, and slot 9 must hold something,
            // since unfilled slots are null.
            for (int slot = 0; slot < 4; slot++) assertEquals(4, chest.items[slot].enchantments.get("protection"));
            assertNotNull(chest.items[9]);
        }

        // Map equality means the mod may set exactly these five rules and no others.
        assertEquals(Map.of(GameRules.f_46134_, false, GameRules.f_46140_, false, GameRules.f_46150_, false,
                GameRules.f_46155_, false, GameRules.f_46139_, true), level.rules.values);
        assertEquals(18000L, level.dayTime);
        // The border is centred on the middle of the spawn block, so spawn x 10 gives 10.5, and it
        // spans 192 blocks.
        assertEquals(spawn.m_123341_() + 0.5D, level.border.centerX);
        assertEquals(192.0D, level.border.size);
    }

    @Test
    void levelTicksForceNightAndRulesBack() {
        ServerLevel level = start("CAOS");
        // Both rules are switched back on to see when the level tick listener resets them.
        level.rules.values.put(GameRules.f_46140_, true);
        level.rules.values.put(GameRules.f_46134_, true);

        // The checks pin the timing to END phase ticks: the daylight cycle is still on after tick
        // 9 and off after tick 10, while mob spawning survives tick 39 and is off once tick 40 has
        // run.
        for (int tick = 1; tick <= 40; tick++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
            if (tick == 9) assertTrue(level.rules.values.get(GameRules.f_46140_));
            if (tick == 10) assertFalse(level.rules.values.get(GameRules.f_46140_));
            if (tick == 39) assertTrue(level.rules.values.get(GameRules.f_46134_));
        }
        assertFalse(level.rules.values.get(GameRules.f_46134_));
    }

    @Test
    void taggedSignStartsTheBossOnce() {
        ServerLevel level = start("CAOS");
        ServerPlayer player = level.players.get(0);
        BlockPos signPos = level.m_220360_().m_7918_(0, 1, 3);

        // The first click must be consumed, remove the sign, spawn the boss 3 blocks above the
        // player aimed at that player, and send two chat lines.
        PlayerInteractEvent.RightClickBlock first = click(level, signPos);
        assertTrue(first.isCanceled());
        assertEquals(InteractionResult.CONSUME, first.getCancellationResult());
        assertEquals(Blocks.f_50016_, level.m_8055_(signPos));
        AntinullEntity boss = (AntinullEntity) level.entities.get(0);
        assertEquals(player.y + 3.0D, boss.y);
        assertSame(player, boss.target);
        assertEquals(List.of("...", "It heard you."), player.chat);

        // A fresh tagged sign on the same spot is still swallowed but spawns no second boss, so
        // the started fight is remembered.
        level.m_7731_(signPos, Blocks.f_50095_, 3);
        level.m_7702_(signPos).getPersistentData().m_128379_("AntinullCAOSSign", true);
        assertTrue(click(level, signPos).isCanceled());
        assertEquals(1, level.entities.size());

        // A sign without the tag is left to normal handling.
        BlockPos plainSign = signPos.m_7918_(1, 0, 0);
        level.m_7731_(plainSign, Blocks.f_50095_, 3);
        assertFalse(click(level, plainSign).isCanceled());
    }

    @Test
    void finalFollowsTheBossDeathAfterTheCountdown() {
        ServerLevel level = start("CAOS");
        ServerPlayer player = level.players.get(0);
        click(level, level.m_220360_().m_7918_(0, 1, 3));
        TickEvent.ServerTickEvent tick = new TickEvent.ServerTickEvent(TickEvent.Phase.END, level.server);

        // While the boss lives, a server tick adds no chat beyond the two lines from the spawn.
        MinecraftForge.EVENT_BUS.post(tick);
        assertEquals(2, player.chat.size());

        // After m_6074_ is called on the boss, the next tick starts the finale with a "..." line.
        level.entities.get(0).m_6074_();
        MinecraftForge.EVENT_BUS.post(tick);
        assertEquals("...", player.chat.get(2));
        // Counting from the kill, 1 tick plus these 299 makes 300 ticks, with no crash flag yet
        // and five action bar messages.
        for (int i = 0; i < 299; i++) MinecraftForge.EVENT_BUS.post(tick);
        assertFalse(CaosFinal.FINAL_CRASH_PENDING);
        assertEquals(5, player.actionBar.size());

        // The 301st tick after the kill sets the flag, halts the server and adds four chat lines
        // at indices 3 to 6.
        MinecraftForge.EVENT_BUS.post(tick);
        assertTrue(CaosFinal.FINAL_CRASH_PENDING);
        assertTrue(level.server.halted);
        assertEquals(List.of("YOU THOUGHT IT WAS OVER.", "THE CAOS REMEMBERS YOU.", "IT WAS NEVER JUST ANTINULL.", "END."),
                player.chat.subList(3, 7));
    }
}
