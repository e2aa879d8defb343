// Stand-in for Forge's ScreenEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;

    protected ScreenEvent(Screen screen) { this.screen = screen; }

    public Screen getScreen() { return screen; }

    public static class Opening extends ScreenEvent {
        /**
         * The new screen can't be replaced here, unlike Forge's event, which offers setNewScreen.
         */
        public Opening(Screen newScreen) { super(newScreen); }

        public Screen getNewScreen() { return getScreen(); }
    }

    public static class Init {
        public static class Post extends ScreenEvent {
            public Post(Screen screen) { super(screen); }
        }
    }

    public static class Render extends ScreenEvent {
        private final GuiGraphics graphics;

        protected Render(Screen screen, GuiGraphics graphics) {
            super(screen);
            this.graphics = graphics;
        }

        public GuiGraphics getGuiGraphics() { return graphics; }

        public static class Pre extends Render {
            public Pre(Screen screen, GuiGraphics graphics) { super(screen, graphics); }
        }

        public static class Post extends Render {
            public Post(Screen screen, GuiGraphics graphics) { super(screen, graphics); }
        }
    }

    public static class MouseButtonPressed {
        public static class Pre extends ScreenEvent {
            private final double mouseX, mouseY;

            /**
             * Carries no button index, unlike Forge's event.
             */
            public Pre(Screen screen, double mouseX, double mouseY) {
                super(screen);
                this.mouseX = mouseX;
                this.mouseY = mouseY;
            }

            public double getMouseX() { return mouseX; }
            public double getMouseY() { return mouseY; }
        }
    }
}
