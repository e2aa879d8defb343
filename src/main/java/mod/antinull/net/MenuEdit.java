/*
 * Runs a fixed loop on the client around one world named CAOS. After 40 ticks the title screen
 * opens a world-creation screen, which is filled in with fixed settings, and its create button is
 * pressed from tick 15 on. Screen events and the client tick share static flags and counters:
 * onScreenInit resets them, onClientTick advances them, and requestWorldDelete queues a deletion
 * that the tick finishes before either opening a new TitleScreen or raising a crash report.
 * Death-screen clicks and attempts to open the title screen from the CAOS world feed that queue,
 * and both menu screens draw a pulsing text instead of their normal content.
 */
package mod.antinull.net;

import java.io.IOException;
import java.util.Locale;
import java.util.Optional;

import net.minecraft.CrashReport;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT limits these static handlers to the client side, so none of them run on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(modid = "antinull", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class MenuEdit {
    /**
     * One name serves three steps: it is set in the creation form, passed to m_78260_ when
     * deleting, and compared with m_5462_() to detect the running world.
     */
    private static final String WORLD_NAME = "CAOS";

    /**
     * The tick counters start over whenever their screen initialises. openingWorld blocks repeated
     * open attempts, and configuringWorld makes the form setup run once per creation screen.
     */
    private static int titleTicks = 0;
    private static int createWorldTicks = 0;
    private static boolean openingWorld = false;
    private static boolean configuringWorld = false;

    /**
     * pendingRestart and pendingCrash only matter while pendingWorldDelete is set. restarting lets
     * exactly the TitleScreen opened after a restart pass onScreenOpening.
     */
    private static boolean pendingWorldDelete = false;
    private static boolean pendingRestart = false;
    private static boolean pendingCrash = false;
    private static boolean restarting = false;

    /**
     * Counts ticks since the current deletion request, which is checked against the 2-tick minimum
     * and the 200-tick threshold in onClientTick.
     */
    private static int deleteWaitTicks = 0;

    private MenuEdit() {
    }

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();

        if (screen instanceof TitleScreen titleScreen) {
            // Both collections are emptied after init, so the title screen keeps no widgets to
            // click.
            titleScreen.m_6702_().clear();
            titleScreen.f_169369_.clear();

            // Resetting here gives every visit to the title screen a fresh 40-tick countdown.
            titleTicks = 0;
            createWorldTicks = 0;
            openingWorld = false;
            configuringWorld = false;

            restarting = false;

            return;
        }

        // A new creation screen gets its own 15-tick countdown and is configured again.
        if (screen instanceof CreateWorldScreen) {
            createWorldTicks = 0;
            configuringWorld = false;
        }
    }

    @SubscribeEvent
    public static void onScreenOpening(ScreenEvent.Opening event) {
        Screen newScreen = event.getNewScreen();
        Minecraft mc = Minecraft.m_91087_();

        // Yeniden başlatma sırasında başlık ekranına zorla almayı engelleme.
        if (newScreen instanceof TitleScreen && restarting) {
            return;
        }

        // Leaving the CAOS world for the title screen is replaced by a deletion that ends in a
        // crash report.
        if (newScreen instanceof TitleScreen && mc.f_91073_ != null && isCaosWorldClient(mc)) {
            event.setCanceled(true);
            requestWorldDelete(mc, false, true);
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Handles END only, so the work runs once per tick rather than twice.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();

        // While a deletion is queued, this block returns on every tick, which pauses world
        // creation.
        if (pendingWorldDelete) {
            deleteWaitTicks++;

            // Deletion waits while m_91091_() is true. Past 200 waited ticks, the m_7570_(false)
            // call from requestWorldDelete is repeated on each tick.
            if (mc.m_91091_()) {
                if (deleteWaitTicks > 200) {
                    mc.m_91092_().m_7570_(false);
                }

                return;
            }

            // The counter is reset to 0 on request, so deletion is first tried on the second tick
            // after it. A failed attempt leaves the request pending, and the next tick tries
            // again.
            if (deleteWaitTicks >= 2) {
                if (!deleteCaosWorld(mc)) {
                    return;
                }

                pendingWorldDelete = false;
                deleteWaitTicks = 0;

                // A crash takes precedence over a restart. The flags are cleared before acting so
                // neither path fires twice.
                if (pendingCrash) {
                    pendingCrash = false;
                    Minecraft.m_91332_(new CrashReport(
                            "AntiNull CAOS terminated",
                            new RuntimeException("The CAOS world was terminated.")
                    ));
                    return;
                }

                if (pendingRestart) {
                    pendingRestart = false;
                    // Set before the screen change so onScreenOpening lets this TitleScreen
                    // through instead of cancelling it.
                    restarting = true;
                    mc.m_91152_(new TitleScreen());
                }
            }

            return;
        }

        // The external flag is consumed once and reuses the crash path, but only when m_91091_()
        // is false.
        if (CaosFinal.FINAL_CRASH_PENDING && !mc.m_91091_()) {
            if (!pendingWorldDelete) {
                CaosFinal.FINAL_CRASH_PENDING = false;
                requestWorldDelete(mc, false, true);
            }
            return;
        }

        if (mc.f_91080_ instanceof TitleScreen) {
            // The countdown runs only while f_91073_ is null and no open attempt is in flight.
            if (mc.f_91073_ != null) {
                return;
            }

            if (openingWorld) {
                return;
            }

            titleTicks++;

            if (titleTicks == 1) {
                // Removes any CAOS world left from an earlier run before a new one is created. A
                // failure here is ignored.
                deleteCaosWorld(mc);
            }

            if (titleTicks >= 40) {
                // The flag is set before the call. If the call throws, the flag is cleared, so the
                // attempt repeats on the next tick.
                openingWorld = true;

                try {
                    CreateWorldScreen.m_232896_(mc, null);
                } catch (Throwable throwable) {
                    openingWorld = false;
                    throwable.printStackTrace();
                }
            }

            return;
        }

        if (mc.f_91080_ instanceof CreateWorldScreen screen) {
            createWorldTicks++;

            // Called every tick, but it does work only until configuringWorld is set.
            configureCreateWorld(screen);

            // From tick 15 on, each tick looks for the button until one is found and pressed.
            if (createWorldTicks >= 15) {
                Button createButton = findCreateButton(screen);

                if (createButton != null) {
                    // Cleared so that the next visit to the title screen can open a creation
                    // screen again.
                    openingWorld = false;

                    try {
                        createButton.m_5691_();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Writes the fixed name, SURVIVAL mode, HARD difficulty, three false settings and an empty
     * string. It then selects the first world type whose lowercased key text ends in "/flat" or
     * ":flat]", or equals "flat". If nothing matches, the type is left as it was, but the guard is
     * still set.
     */
    private static void configureCreateWorld(CreateWorldScreen screen) {
        if (configuringWorld) {
            return;
        }

        WorldCreationUiState state = screen.m_267748_();

        state.m_267649_(WORLD_NAME);
        state.m_267616_(WorldCreationUiState.SelectedGameMode.SURVIVAL);
        state.m_267754_(Difficulty.HARD);
        state.m_267601_(false);
        state.m_267770_(false);
        state.m_267666_(false);
        state.m_267759_("");

        for (WorldCreationUiState.WorldTypeEntry entry : state.m_267815_()) {
            Optional<?> keyOptional = entry.f_267398_().m_203543_();
            if (keyOptional.isEmpty()) {
                continue;
            }

            String path = keyOptional.get().toString().toLowerCase(Locale.ROOT);

            if (path.endsWith("/flat") || path.endsWith(":flat]") || path.equals("flat")) {
                state.m_267576_(entry);
                break;
            }
        }

        configuringWorld = true;
    }

    /**
     * A label containing one of four words wins at once. Otherwise the first button whose top lies
     * below 70% of the screen height and whose width is at least 150 is kept. For height 240 that
     * means y above 168. With no match it returns null, and the tick handler retries.
     */
    private static Button findCreateButton(CreateWorldScreen screen) {
        Button fallback = null;
        int screenHeight = screen.f_96544_;

        for (GuiEventListener child : screen.m_6702_()) {
            if (!(child instanceof Button button)) {
                continue;
            }

            String text = button.m_6035_().getString().toLowerCase(Locale.ROOT);

            if (text.contains("create")
                    || text.contains("oluştur")
                    || text.contains("crear")
                    || text.contains("créer")) {
                return button;
            }

            if (fallback == null && button.m_252907_() > screenHeight * 0.7 && button.m_5711_() >= 150) {
                fallback = button;
            }
        }

        return fallback;
    }

    @SubscribeEvent
    public static void onRender(ScreenEvent.Render.Pre event) {
        Screen screen = event.getScreen();
        Minecraft mc = Minecraft.m_91087_();

        // Cancelling the pre-render event suppresses the screen's own drawing, including any
        // buttons, so only the text is seen.
        if (screen instanceof TitleScreen) {
            event.setCanceled(true);
            renderCaosText(event.getGuiGraphics(), mc);
            return;
        }

        if (screen instanceof CreateWorldScreen) {
            event.setCanceled(true);
            renderCaosText(event.getGuiGraphics(), mc);
            return;
        }
    }

    /**
     * Fills the window black and draws a grey text that pulses. wave runs from 0 to 1 with a
     * period of π seconds, about 3.1 s, so brightness runs from 20 to 255. For example, sin = 0
     * gives 0.5 × 235 + 20 = 137. The same value in all three channels, with full alpha, gives
     * grey.
     */
    private static void renderCaosText(GuiGraphics graphics, Minecraft mc) {
        int width = mc.m_91268_().m_85445_();
        int height = mc.m_91268_().m_85446_();

        graphics.m_280509_(0, 0, width, height, 0xFF000000);

        double time = System.currentTimeMillis() / 1000.0;
        double wave = (Math.sin(time * 2.0) + 1.0) * 0.5;

        int brightness = (int) (20.0 + wave * 235.0);
        brightness = Math.max(0, Math.min(255, brightness));

        int color = 0xFF000000 | (brightness << 16) | (brightness << 8) | brightness;

        Component text = Component.m_237113_("Wait for the CAOS");
        int textWidth = mc.f_91062_.m_92852_(text);

        // Centred horizontally by the measured width. It sits 4 pixels above the vertical middle,
        // with a shadow.
        graphics.m_280614_(
                mc.f_91062_,
                text,
                (width - textWidth) / 2,
                height / 2 - 4,
                color,
                true
        );
    }

    @SubscribeEvent
    public static void onDeathScreenMouse(ScreenEvent.MouseButtonPressed.Pre event) {
        // Acts only inside the CAOS world. Cancelling the press stops the button's own action.
        if (!(event.getScreen() instanceof DeathScreen screen)) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();

        if (!isCaosWorldClient(mc)) {
            return;
        }

        double mouseX = event.getMouseX();
        double mouseY = event.getMouseY();

        for (GuiEventListener child : screen.m_6702_()) {
            if (!(child instanceof Button button)) {
                continue;
            }

            // A button is hit when the click lies within its bounds, edges included.
            if (mouseX < button.m_252754_()
                    || mouseX > button.m_252754_() + button.m_5711_()
                    || mouseY < button.m_252907_()
                    || mouseY > button.m_252907_() + button.m_93694_()) {
                continue;
            }

            String text = button.m_6035_().getString().toLowerCase(Locale.ROOT);

            // Respawn labels lead to deletion and a restart. Title or menu labels lead to deletion
            // and a crash.
            if (text.contains("respawn") || text.contains("yeniden") || text.contains("doğ")) {
                event.setCanceled(true);
                requestWorldDelete(mc, true, false);
                return;
            }

            if (text.contains("title") || text.contains("menu") || text.contains("ana")) {
                event.setCanceled(true);
                requestWorldDelete(mc, false, true);
                return;
            }
        }
    }

    /**
     * While a request is pending, later calls are ignored, so the first request's restart or crash
     * choice stands.
     */
    private static void requestWorldDelete(Minecraft mc, boolean restart, boolean crash) {
        if (pendingWorldDelete) {
            return;
        }

        pendingWorldDelete = true;
        pendingRestart = restart;
        pendingCrash = crash;
        deleteWaitTicks = 0;

        if (mc.m_91091_()) {
            mc.m_91092_().m_7570_(false);
        }

        mc.m_91399_();
    }

    /**
     * Returns true only when m_78311_() completes. The access is closed in finally even if that
     * call throws, and any failure is printed and returns false.
     */
    private static boolean deleteCaosWorld(Minecraft mc) {
        try {
            LevelStorageSource.LevelStorageAccess access = mc.m_91392_().m_78260_(WORLD_NAME);

            try {
                access.m_78311_();
            } finally {
                access.close();
            }

            return true;
        } catch (IOException exception) {
            exception.printStackTrace();
            return false;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        }
    }

    private static boolean isCaosWorldClient(Minecraft mc) {
        // The check is false unless m_91091_() is true. An exception while reading the name also
        // counts as not the CAOS world.
        if (!mc.m_91091_()) {
            return false;
        }

        try {
            return WORLD_NAME.equals(mc.m_91092_().m_129910_().m_5462_());
        } catch (Throwable throwable) {
            return false;
        }
    }
}
