// Stand-in for the game's Minecraft client; a crash is recorded and printed.
package net.minecraft.client;

import net.minecraft.CrashReport;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public static CrashReport crashReport;

    public final Window window = new Window(427, 240);
    public final Font f_91062_ = new Font();
    public final LevelStorageSource levelSource = new LevelStorageSource();
    public Screen f_91080_;
    public Level f_91073_;
    public MinecraftServer server;

    public static Minecraft m_91087_() { return INSTANCE; }
    public Window m_91268_() { return window; }
    public LevelStorageSource m_91392_() { return levelSource; }
    public MinecraftServer m_91092_() { return server == null || server.halted ? null : server; }
    public boolean m_91091_() { return m_91092_() != null; }

    public void m_91399_() {
        f_91073_ = null;
        server = null;
    }

    public void m_91152_(Screen screen) {
        if (MinecraftForge.EVENT_BUS.post(new ScreenEvent.Opening(screen))) return;
        f_91080_ = screen;
        if (screen == null) return;
        screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
    }

    public GuiGraphics drawScreen() {
        GuiGraphics graphics = new GuiGraphics();
        if (!MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Pre(f_91080_, graphics))) f_91080_.m_88315_(graphics, 0, 0, 0.0F);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(f_91080_, graphics));
        return graphics;
    }

    /**
     * Records and prints the crash, then returns. The game instead saves the report and exits the
     * process.
     */
    public static void m_91332_(CrashReport report) {
        crashReport = report;
        System.out.println("Crash: " + report.title());
    }

    public record Window(int m_85445_, int m_85446_) {
    }

    public static class Font {
        /**
         * Assumes 6 pixels for every character, where the game measures each glyph.
         */
        public int m_92852_(FormattedText text) { return text.getString().length() * 6; }
    }
}
