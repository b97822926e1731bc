package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Path;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_5218;

/** Stand-in for Minecraft's server: a world folder, its commands, and one world of loaded entities. */
public class MinecraftServer {
    private final Path worldDir;
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private class_3218 world;

    public MinecraftServer(Path worldDir) {
        this.worldDir = worldDir;
    }

    /** Registers the commands, fires SERVER_STARTING, then loads the world. */
    public void start() {
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);
        method_3735();
    }

    /** Loads the world; its entities are kept only while the server runs. */
    protected void method_3735() {
        // Always an empty world here; Minecraft reads the saved world from disk.
        world = new class_3218();
    }

    public Path method_27050(class_5218 savePath) {
        return worldDir.resolve(savePath.path());
    }

    public CommandDispatcher<class_2168> getDispatcher() {
        return dispatcher;
    }

    public class_3218 getWorld() {
        return world;
    }
}
