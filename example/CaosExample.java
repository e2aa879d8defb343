// The example run: loads the mod as Forge does, plays one game on the stand-in, prints what the mod did.
import java.util.Arrays;
import java.util.Objects;

import mod.antinull.net.AntinullMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * Drives one scripted game from the title screen to the boss's death through the event bus,
 * printing checks along the way. It throws instead of hanging if the script stalls.
 */
public class CaosExample {
    /**
     * The single client instance that every handler also sees, so the screen, server and crash
     * state they set can be read here.
     */
    private static final Minecraft mc = Minecraft.m_91087_();
    /**
     * Counts tick calls across the whole run; it is never reset between phases.
     */
    private static int ticks;

    public static void main(String[] args) throws Exception {
        // Loading comes first, so the entity type and its attributes exist before any handler can
        // spawn the boss.
        ModLoader.load(AntinullMod.class);
        mc.m_91152_(new TitleScreen());
        System.out.println("Title screen: " + mc.f_91080_.m_6702_().size() + " buttons; drawn " + mc.drawScreen().drawn);
        while (!(mc.f_91080_ instanceof CreateWorldScreen)) tick(null);
        // A tick handler must have opened the world-creation screen by now. The state held here is
        // printed later, after the server exists.
        WorldCreationUiState state = ((CreateWorldScreen) mc.f_91080_).m_267748_();
        while (mc.m_91092_() == null) tick(null);
        System.out.printf("World created: %s %s %s, cheats %b, structures %b, bonus chest %b, seed '%s', %s%n", state.name, state.gameMode,
                state.difficulty, state.allowCheats, state.generateStructures, state.bonusChest, state.seed, state.worldType.f_267398_().key());

        ServerLevel level = mc.m_91092_().level;
        // The sign position and the click below are both taken relative to this spawn point.
        BlockPos spawn = level.m_220360_();
        System.out.println(level.blocks.size() + " blocks, rules " + level.rules.values + ", time " + level.dayTime + ", border " + level.border.size);
        // Expects a sign block entity one block up and three along z from spawn. Anything else
        // there makes the cast or the field read fail.
        System.out.println("Sign: " + Arrays.toString(((SignBlockEntity) level.m_7702_(spawn.m_7918_(0, 1, 3))).front.lines));
        for (var entity : level.blockEntities.values()) {
            // Empty slots are null in items, so they are filtered out before printing.
            if (entity instanceof ChestBlockEntity chest) System.out.println(chest.name.getString() + ": " + Arrays.stream(chest.items).filter(Objects::nonNull).toList());
        }

        // Takes the first player; with no players, get(0) throws.
        ServerPlayer player = level.players.get(0);
        // Right-clicks the same sign position read above. A handler is expected to spawn the boss,
        // which the next line takes as the level's first entity.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, level, spawn.m_7918_(0, 1, 3)));
        Monster boss = (Monster) level.entities.get(0);
        System.out.println("Sign clicked: " + boss.getClass().getSimpleName() + " at y " + boss.y + " targets the player: " + (boss.target == player));
        // Kills the boss, then ticks the level until some handler records a crash report.
        boss.m_6074_();
        while (Minecraft.crashReport == null) tick(level);
        System.out.println("Boss killed; chat " + player.chat + ", action bar " + player.actionBar + ", server halted "
                + level.server.halted + ", CAOS save kept " + mc.levelSource.saves.contains("CAOS"));
    }

    /**
     * Posts end-phase level and server ticks only when a level is given and its server is not
     * halted, and always posts a client tick last.
     */
    private static void tick(ServerLevel level) {
        // Pre-increment makes the 2001st call throw, so a script that never advances cannot loop
        // forever.
        if (++ticks > 2000) throw new IllegalStateException("the game got stuck");
        if (level != null && !level.server.halted) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, level.server));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
