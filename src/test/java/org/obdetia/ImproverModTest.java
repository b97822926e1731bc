/*
 * Runs the game end to end: play starts a new JVM with the launcher in a temporary game folder,
 * writes a script of commands to its standard input, and returns what it prints to standard
 * output. It fails unless the process exits with 0. Each test then checks that output, or files
 * the game wrote, such as a world's settings file read through settings. Every play call is a
 * separate process sharing one folder, so only what reached disk, such as saves, carries from one
 * call to the next within a test.
 */
package org.obdetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the game through the launcher, as a player would, and reads what it prints. */
class ImproverModTest {
    /**
     * JUnit gives each test method a fresh empty directory, so saves from one test never reach
     * another; it is also the working directory of every game the test launches.
     */
    @TempDir
    Path game;

    private String play(String input, String... jvmOptions) throws IOException, InterruptedException {
        // Starts the same java binary that runs the tests, so the child has the same runtime.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        // JVM options must come before -cp and the main class, or the launcher would receive them
        // as program arguments.
        command.addAll(List.of(jvmOptions));
        // Reusing the test classpath gives the child exactly the classes the tests were built
        // with.
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher"));
        // Standard error is discarded, so the returned string holds standard output only, and a
        // full error pipe can never stall the child.
        Process process = new ProcessBuilder(command).directory(game.toFile())
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        process.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
        // Closing stdin ends the script; without it a game waiting for the next command would
        // never exit, and readAllBytes would block forever.
        process.getOutputStream().close();
        // Output is read to the end before waitFor, because waiting first could deadlock once the
        // output pipe's buffer fills.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The whole output is the failure message, so a nonzero exit shows what the game printed.
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    private String settings(String world) throws IOException {
        // Each world keeps its own file under saves/<world>/serverconfig; this throws if the game
        // never wrote that file.
        return Files.readString(game.resolve("saves/" + world + "/serverconfig/improver_settings.json"));
    }

    @Test
    void loadingAppliesBothMixinsThroughTheLibrary() throws Exception {
        // mixin.debug.export makes Mixin write each class it transformed under .mixin.out in the
        // working directory, so the two files prove both targets went through the library.
        play("play alpha\n", "-Dmixin.debug.export=true");
        assertTrue(Files.exists(game.resolve(".mixin.out/class/net/minecraft/server/MinecraftServer.class")));
        assertTrue(Files.exists(game.resolve(".mixin.out/class/net/minecraft/class_525.class")));
    }

    @Test
    void createWorldButtonStandsTopRightMovesOnResizeAndOpensTheModScreen() throws Exception {
        String output = play("create-world\nrender 400 30\nresize 600 400\nrender\nclick Improver Mod\n");
        // This box ends at x 450, and the one after resizing to 600 wide ends at 600, so the
        // button stays 100 wide against the right edge.
        assertTrue(output.contains("fill 350,25 to 450,50 #DD3D6414\nfill 351,26 to 449,49 #DD559020"), output);
        assertTrue(output.contains("text \"Improver Mod\" centred at 400,33 #FFFFFFFF"), output);
        assertTrue(output.contains("fill 500,25 to 600,50 #993D6414"), output);
        assertTrue(output.endsWith("screen: Improver Mod Screen\n"), output);
    }

    @Test
    void modScreenListsEveryMobFiltersBySearchAndShowsBetaTabs() throws Exception {
        String output = play("create-world\nclick Improver Mod\nrender\ntype ZOM\nrender\n"
                + "type wandering TRADER\nrender\ntype trader_\nrender\nclick Items\nrender\nclick Exit\n");
        // Every render begins with the same divider line, so splitting on it gives one chunk per
        // render; chunk 0 is what was printed before the first render.
        String[] renders = output.split("line 0 to 450 at y 33 #FF909090\n");
        // The -1 limit keeps trailing empty pieces, so length minus 1 is the exact number of [x]
        // marks: 83 ticked boxes in the unfiltered list.
        assertEquals(83, renders[1].split("\\[x]", -1).length - 1);
        assertTrue(renders[2].contains("text \"ZOM\""));
        // Search ignores case: ZOM matches exactly these five labels, in this order.
        assertEquals(List.of("Zombie", "Zombie Horse", "Zombie Nautilus", "Zombie Villager", "Zombified Piglin"), labels(renders[2]));
        assertEquals(List.of("Wandering Trader"), labels(renders[3]));
        // trader_ matches Trader Llama but not Wandering Trader, so the filter also checks a form
        // of the name with underscores, not just the label.
        assertEquals(List.of("Trader Llama"), labels(renders[4]));
        assertTrue(renders[5].contains("Coming soon: this tab is still in beta"));
        assertFalse(renders[5].contains("[x]"));
        assertTrue(output.endsWith("screen: Create World\n"), output);
    }

    /**
     * Picks the label printed just above each checkbox. For the line text "Zombie" centred at ...,
     * followed by text "[x]", substring(6, ...) skips the six characters text " and stops at the
     * next quote, giving Zombie.
     */
    private static List<String> labels(String render) {
        List<String> labels = new ArrayList<>();
        String[] lines = render.split("\n");
        // Stopping at i + 1 < length keeps the lookahead in range; the last line can never be a
        // label.
        for (int i = 0; i + 1 < lines.length; i++) {
            if (lines[i + 1].startsWith("text \"[")) {
                labels.add(lines[i].substring(6, lines[i].indexOf('"', 6)));
            }
        }
        return labels;
    }

    @Test
    void menuSettingsAreKeptUnsavedAndCarriedIntoTheNewWorld() throws Exception {
        String output = play("create-world\nclick Improver Mod\ntype zombie\nclick Zombie\nclick Exit\n"
                + "click Improver Mod\ntype zombie\nrender\nclick Exit\n");
        // After unticking Zombie, leaving and reopening, its box shows [ ], so the choice survives
        // closing the mod screen.
        assertTrue(output.contains("text \"Zombie\" centred at 200,103 #FFFFFFFF\ntext \"[ ]\""), output);
        // No saves folder exists, so menu choices are not written to disk before a world is
        // created.
        assertFalse(Files.exists(game.resolve("saves")));

        // A new process starts from defaults again; this time Create New World carries the
        // unticked Zombie into the world it creates.
        output = play("create-world\nclick Improver Mod\nclick Zombie\nclick Exit\nclick Create New World\n"
                + "spawn zombie\nquit\nplay other\nspawn zombie\n");
        assertTrue(settings("New World").contains("\"zombieEnabled\": false"));
        // Zombies are discarded in New World but spawn in other, a fresh world, so the menu choice
        // applies only to the world being created.
        assertTrue(output.contains("zombie discarded on load\nscreen: title screen\nscreen: in world\nzombie spawned"), output);
    }

    @Test
    void leavingCreateWorldByCancelOrEscResetsTheMenuSettings() throws Exception {
        String reopen = "create-world\nclick Improver Mod\ntype cow\nrender\nclick Exit\n";
        String output = play("create-world\nclick Improver Mod\nclick Cow\nclick Exit\nclick Cancel\n" + reopen
                + "click Improver Mod\nclick Cow\nclick Exit\nesc\n" + reopen);
        // Cow is unticked before Cancel and again before Esc, and both reopenings must show [x],
        // so either way of leaving resets the setting to true.
        assertEquals(2, output.split("text \"Cow\" centred at 200,103 #FFFFFFFF\ntext \"\\[x]\"", -1).length - 1, output);
    }

    @Test
    void worldStartLoadsItsOwnFileWhereAbsentKeysStayTrue() throws Exception {
        Files.createDirectories(game.resolve("saves/alpha/serverconfig"));
        Files.writeString(game.resolve("saves/alpha/serverconfig/improver_settings.json"), "{\"cowEnabled\": false}");
        Files.createDirectories(game.resolve("saves/empty/serverconfig"));
        // A zero-byte file must load as all mobs enabled, just like a file with no keys.
        Files.writeString(game.resolve("saves/empty/serverconfig/improver_settings.json"), "");
        String output = play("play alpha\nspawn cow\nspawn pig\nquit\nplay beta\nspawn cow\nquit\nplay empty\nspawn cow\n");
        // In alpha only cow is off, so pig, absent from the file, still spawns; beta has no file
        // and spawns cows.
        assertTrue(output.contains("cow discarded on load\npig spawned\nscreen: title screen\nscreen: in world\ncow spawned"), output);
        assertTrue(output.endsWith("screen: in world\ncow spawned\n"), output);
        assertTrue(settings("beta").contains("\"cowEnabled\": true"));
        // alpha's file stays exactly as written: loading does not fill in missing keys or rewrite
        // an existing file.
        assertEquals("{\"cowEnabled\": false}", settings("alpha"));
    }

    @Test
    void configCommandSavesDiscardsMatchingEntitiesAndReplies() throws Exception {
        String output = play("play alpha\nspawn cow 2\nspawn skeleton\nspawn wither_skeleton\n"
                + "/improver config cow false\n/improver config skeleton false\nentities\nspawn cow\n"
                + "quit\nplay alpha\nspawn cow\n/improver config cow true\nspawn cow\n");
        // Turning cow and skeleton off removes the two cows and the skeleton already in the world,
        // while wither_skeleton, a separate type, stays.
        assertTrue(output.contains("Mob setting changed\nMob setting changed\nentities: wither_skeleton\ncow discarded on load"), output);
        // After quitting and reopening alpha, cow is still off, so the command saved it; turning
        // it back on lets the next cow spawn.
        assertTrue(output.endsWith("cow discarded on load\nMob setting changed\ncow spawned\n"), output);
        assertTrue(settings("alpha").contains("\"skeletonEnabled\": false"));
    }

    @Test
    void configCommandRefusesBadInputAndNonOperators() throws Exception {
        String output = play("play alpha\nsuggest /improver config ca\n/improver config Cow false\n"
                + "/improver config cow maybe\n/improver config cow\npermission 0\n/improver config cow false\n"
                + "suggest /impr\nspawn cow\n");
        // Cow in capitals is refused, so names are matched as lower-case ids. A missing value is
        // incomplete. After permission 0 the improver node is hidden, so the command fails and
        // suggestions for /impr come back empty, which prints the blank line.
        assertEquals("screen: in world\ncamel, camel_husk, cat, cave_spider\nerror: No mob by that name\n"
                + "error: Invalid boolean, expected true or false but found 'maybe'\nerror: Unknown or incomplete command\n"
                + "error: Unknown or incomplete command at 'improver'\n\ncow spawned\n", output);
        // None of the refused commands changed the saved value.
        assertTrue(settings("alpha").contains("\"cowEnabled\": true"));
    }

    @Test
    void removalOnLoadLeavesTypesOutsideTheList() throws Exception {
        String output = play("play alpha\n/improver config zombie false\nspawn zombie\nspawn player\nspawn zombie_villager\nentities\n");
        // Only the zombie type is removed on load; zombie_villager is a separate type, and player
        // was never in the list.
        assertTrue(output.endsWith("zombie discarded on load\nplayer spawned\nzombie_villager spawned\nentities: player, zombie_villager\n"), output);
    }
}
