/*
 * Checks the client screen takeover. The title and create-world screens are covered and then
 * driven by client ticks into making a CAOS world. Death-screen buttons and the end of the finale
 * delete the CAOS save, and the finale also records a crash. Every test shares one Minecraft
 * instance and the static crash report, so each test starts by calling m_91399_ and clearing that
 * report.
 */
package mod.antinull.net;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuEditTest {

    private static final Minecraft mc = Minecraft.m_91087_();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(AntinullMod.class);
    }

    @BeforeEach
    void leaveWorld() {
        mc.m_91399_();
        Minecraft.crashReport = null;
    }

    /**
     * The tests measure time only in these END-phase client ticks.
     */
    private static void tick(int count) {
        for (int i = 0; i < count; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * Fakes being inside a world called CAOS whose save exists, without posting
     * ServerStartedEvent, so no world preparation runs.
     */
    private static void enterCaos() {
        mc.server = new MinecraftServer("CAOS");
        mc.f_91073_ = mc.server.level;
        mc.levelSource.saves.add("CAOS");
    }

    /**
     * True means a listener cancelled the press, that is, the mod took the click.
     */
    private static boolean click(double x, double y) {
        return MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(mc.f_91080_, x, y));
    }

    private static void assertDeletedAndCrashed() {
        assertFalse(mc.levelSource.saves.contains("CAOS"));
        assertEquals("AntiNull CAOS terminated", Minecraft.crashReport.title());
    }

    @Test
    void titleAndCreateWorldScreensAreTakenOver() {
        mc.m_91152_(new TitleScreen());
        // Every widget must be stripped from the title screen, which then draws only a black fill,
        // a waiting text and the overlay image.
        assertTrue(mc.f_91080_.m_6702_().isEmpty());
        assertTrue(mc.f_91080_.f_169369_.isEmpty());
        List<String> black = List.of("fill 0 0 427 240 ff000000", "text Wait for the CAOS 162 116");
        assertEquals(List.of(black.get(0), black.get(1), "blit antinull:textures/screens/panaroma_overlay.png 0 0 427 240"),
                mc.drawScreen().drawn);

        // The create-world screen gets the same black cover but no overlay.
        mc.m_91152_(new CreateWorldScreen());
        assertEquals(black, mc.drawScreen().drawn);

        // With no CAOS world entered, the death screen draws its own labels: on a 427 by 240
        // screen, 427 / 2 - 100 = 113 and 240 / 4 + 72 = 132, and + 96 gives 156.
        mc.m_91152_(new DeathScreen());
        assertEquals(List.of("text Respawn 113 132", "text Title Screen 113 156"), mc.drawScreen().drawn);
    }

    @Test
    void titleScreenCreatesTheCaosWorld() {
        // A stale CAOS save is deleted on the first client tick after the title screen opens.
        mc.levelSource.saves.add("CAOS");
        mc.m_91152_(new TitleScreen());
        tick(1);
        assertFalse(mc.levelSource.saves.contains("CAOS"));
        // The create-world screen replaces the title screen exactly on tick 40; it is still the
        // title screen after 39.
        tick(38);
        assertInstanceOf(TitleScreen.class, mc.f_91080_);
        tick(1);
        WorldCreationUiState state = ((CreateWorldScreen) mc.f_91080_).m_267748_();

        // Fourteen more ticks fill in the form and the fifteenth presses create, so the world
        // exists 55 ticks after the title screen opened.
        tick(14);
        assertEquals("CAOS", state.name);
        assertEquals(WorldCreationUiState.SelectedGameMode.SURVIVAL, state.gameMode);
        assertEquals(Difficulty.HARD, state.difficulty);
        assertFalse(state.allowCheats || state.generateStructures || state.bonusChest);
        assertEquals("", state.seed);
        assertEquals("ResourceKey[minecraft:worldgen/world_preset / minecraft:flat]", state.worldType.f_267398_().key().toString());
        tick(1);
        assertEquals("CAOS", mc.m_91092_().levelName);
        assertTrue(mc.levelSource.saves.contains("CAOS"));

        mc.m_91399_();
        // With a different label on the create button, the world is still made after 15 ticks, so
        // the button must not be found by its label text.
        CreateWorldScreen.createLabel = "Welt erstellen";
        mc.m_91152_(new CreateWorldScreen());
        tick(15);
        assertNotNull(mc.m_91092_());
    }

    @Test
    void endOfTheFinalDeletesTheWorldAndCrashes() {
        enterCaos();
        // With the finale flag set and the server halted, three client ticks are enough to delete
        // the save and crash.
        CaosFinal.FINAL_CRASH_PENDING = true;
        mc.server.m_7570_(false);
        tick(3);
        assertDeletedAndCrashed();
    }

    @Test
    void deathScreenButtonsInTheCaosWorld() {
        enterCaos();
        mc.m_91152_(new DeathScreen());
        // Respawn starts at (113, 132) and is 200 by 20, so (10, 10) misses every button and stays
        // uncancelled, while (120, 140) is taken.
        assertFalse(click(10, 10));
        assertTrue(click(120, 140));
        // Respawn deletes the save without a crash and returns to the title screen, which opens
        // create-world again after 40 ticks.
        tick(2);
        assertFalse(mc.levelSource.saves.contains("CAOS"));
        assertNull(Minecraft.crashReport);
        assertInstanceOf(TitleScreen.class, mc.f_91080_);
        tick(40);
        assertInstanceOf(CreateWorldScreen.class, mc.f_91080_);

        enterCaos();
        mc.m_91152_(new DeathScreen());
        // Title Screen starts at (113, 156), so (120, 160) hits it, and that press deletes the
        // save and crashes.
        assertTrue(click(120, 160));
        tick(2);
        assertDeletedAndCrashed();

        // With the save gone, the same Respawn click is no longer taken.
        mc.m_91152_(new DeathScreen());
        assertFalse(click(120, 140));
    }

    @Test
    void openingTheTitleScreenInTheCaosWorldCrashes() {
        enterCaos();
        mc.m_91152_(new DeathScreen());
        // In a CAOS world the title screen is refused and the death screen stays; two ticks later
        // the save is deleted with a crash.
        mc.m_91152_(new TitleScreen());
        assertInstanceOf(DeathScreen.class, mc.f_91080_);
        tick(2);
        assertDeletedAndCrashed();
    }
}
