package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's command source: the player's server, world and permission level; replies are printed. */
public class class_2168 {
    private final MinecraftServer server;
    private final class_3218 world;
    private final int permissionLevel;

    public class_2168(MinecraftServer server, class_3218 world, int permissionLevel) {
        this.server = server;
        this.world = world;
        this.permissionLevel = permissionLevel;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public class_3218 method_9225() {
        return world;
    }

    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }

    /**
     * The broadcastToOps flag is ignored here; the game also sends such feedback to operators when
     * it is true.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        System.out.println(feedback.get().getString());
    }

    public void method_9213(class_2561 message) {
        System.out.println("error: " + message.getString());
    }
}
