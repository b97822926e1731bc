package net.minecraft;

import java.nio.file.Path;

/** Stand-in for Minecraft's client: the window size, the open screen and the integrated server of the world being played. */
public class class_310 {
    private static class_310 instance;
    public final class_327 field_1772 = new class_327();
    public int width = 450;
    public int height = 240;
    public class_437 screen;
    public class_1132 server;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1132 method_1576() {
        return server;
    }

    /** Opens the screen at the window size, or closes the open one when given null. */
    public void method_1507(class_437 screen) {
        // With no world, null leaves no screen here; Minecraft opens its title screen instead.
        this.screen = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
        System.out.println("screen: " + (screen != null ? screen.title.getString() : server != null ? "in world" : "title screen"));
    }

    /** Starts the integrated server on the world saves/<name>, made if it is new, and leaves the menus. */
    public void startIntegratedServer(String name) {
        server = new class_1132(Path.of("saves", name));
        server.start();
        method_1507(null);
    }
}
