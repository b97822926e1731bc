/*
 * Keeps a set of public boolean flags named after mob types, all true by default, and stores them
 * per world as pretty-printed JSON. Two static instances exist: current, which load replaces and
 * save writes, and tempSettings, which neither method touches. Call load before save for a server,
 * since save writes whatever current last held. Both methods find the file through getFile, which
 * also creates its folder.
 */
package org.obdetia;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;

import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

public class WorldSettings {
    /**
     * Shared by load and save; pretty printing puts one field per line in the file.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Gson matches JSON keys to these field names exactly, so renaming a field orphans its stored
     * value. A key missing from the file keeps the initializer's true, because the implicit
     * no-argument constructor runs before the fields are filled.
     */
    public boolean allayEnabled = true;
    public boolean armadilloEnabled = true;
    public boolean axolotlEnabled = true;
    public boolean batEnabled = true;
    public boolean beeEnabled = true;
    public boolean blazeEnabled = true;
    public boolean boggedEnabled = true;
    public boolean breezeEnabled = true;
    public boolean camelEnabled = true;
    public boolean camel_huskEnabled = true;
    public boolean catEnabled = true;
    public boolean cave_spiderEnabled = true;
    public boolean chickenEnabled = true;
    public boolean codEnabled = true;
    public boolean cowEnabled = true;
    public boolean creakingEnabled = true;
    public boolean creeperEnabled = true;
    public boolean dolphinEnabled = true;
    public boolean donkeyEnabled = true;
    public boolean drownedEnabled = true;
    public boolean elder_guardianEnabled = true;
    public boolean endermanEnabled = true;
    public boolean endermiteEnabled = true;
    public boolean evokerEnabled = true;
    public boolean foxEnabled = true;
    public boolean frogEnabled = true;
    public boolean ghastEnabled = true;
    public boolean glow_squidEnabled = true;
    public boolean goatEnabled = true;
    public boolean guardianEnabled = true;
    public boolean hoglinEnabled = true;
    public boolean horseEnabled = true;
    public boolean huskEnabled = true;
    public boolean illusionerEnabled = true;
    public boolean iron_golemEnabled = true;
    public boolean llamaEnabled = true;
    public boolean magma_cubeEnabled = true;
    public boolean mooshroomEnabled = true;
    public boolean muleEnabled = true;
    public boolean nautilusEnabled = true;
    public boolean ocelotEnabled = true;
    public boolean pandaEnabled = true;
    public boolean parchedEnabled = true;
    public boolean parrotEnabled = true;
    public boolean phantomEnabled = true;
    public boolean pigEnabled = true;
    public boolean piglinEnabled = true;
    public boolean piglin_bruteEnabled = true;
    public boolean pillagerEnabled = true;
    public boolean polar_bearEnabled = true;
    public boolean pufferfishEnabled = true;
    public boolean rabbitEnabled = true;
    public boolean ravagerEnabled = true;
    public boolean salmonEnabled = true;
    public boolean sheepEnabled = true;
    public boolean shulkerEnabled = true;
    public boolean silverfishEnabled = true;
    public boolean skeletonEnabled = true;
    public boolean skeleton_horseEnabled = true;
    public boolean slimeEnabled = true;
    public boolean snifferEnabled = true;
    public boolean snow_golemEnabled = true;
    public boolean spiderEnabled = true;
    public boolean squidEnabled = true;
    public boolean strayEnabled = true;
    public boolean striderEnabled = true;
    public boolean tadpoleEnabled = true;
    public boolean trader_llamaEnabled = true;
    public boolean tropical_fishEnabled = true;
    public boolean turtleEnabled = true;
    public boolean vexEnabled = true;
    public boolean villagerEnabled = true;
    public boolean vindicatorEnabled = true;
    public boolean wandering_traderEnabled = true;
    public boolean witchEnabled = true;
    public boolean wither_skeletonEnabled = true;
    public boolean wolfEnabled = true;
    public boolean zoglinEnabled = true;
    public boolean zombieEnabled = true;
    public boolean zombie_horseEnabled = true;
    public boolean zombie_nautilusEnabled = true;
    public boolean zombie_villagerEnabled = true;
    public boolean zombified_piglinEnabled = true;

    // --- State Holders for UI Flow ---
    public static WorldSettings current = new WorldSettings(); // Applies to currently loaded world
    public static WorldSettings tempSettings = new WorldSettings(); // Edited from the CreateWorldScreen UI

    /**
     * Returns null only when server is null; otherwise it returns the file object, which may not
     * exist yet. The directory is created here, so even a load on a new world leaves an empty
     * serverconfig folder.
     */
    public static File getFile(MinecraftServer server) {
        if(server == null) return null;
        // Resolves serverconfig beneath the path that method_27050 returns for
        // class_5218.field_24188.
        File dir = server.method_27050(class_5218.field_24188).resolve("serverconfig").toFile();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "improver_settings.json");
    }

    public static void load(MinecraftServer server) {
        File file = getFile(server);
        // Example: a world saved without this file, or a null server, lands here and current
        // becomes a fresh all-true instance.
        if (file == null || !file.exists()) {
            current = new WorldSettings(); // Gives new world defaults (all true)
            return;
        }
        // On a read or parse failure, current also falls back to the defaults instead of keeping an
        // earlier world's values.
        try (Reader reader = new FileReader(file)) {
            // Gson returns null for an empty file, which falls back to the defaults too.
            current = GSON.fromJson(reader, WorldSettings.class);
            if (current == null) current = new WorldSettings();
        } catch (Exception e) {
            e.printStackTrace();
            current = new WorldSettings();
        }
    }

    /**
     * FileWriter truncates an existing file, so the JSON is fully replaced on each call; with a
     * null server nothing is written and no error is reported.
     */
    public static void save(MinecraftServer server) {
        File file = getFile(server);
        if (file == null) return;
        try (Writer writer = new FileWriter(file)) {
            // Writes every flag, including those still true, so the file lists all of them after
            // the first save.
            GSON.toJson(current, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
