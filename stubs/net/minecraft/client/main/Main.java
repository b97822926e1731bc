package net.minecraft.client.main;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2168;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_3218;
import net.minecraft.class_525;
import net.minecraft.class_7842;
import net.minecraft.class_310;

/**
 * Stand-in for the game's input: reads one player action a line from standard input and prints
 * what happened. Actions: create-world, click TEXT, type [TEXT], render [MOUSE_X MOUSE_Y],
 * resize WIDTH HEIGHT, esc, play WORLD, quit, permission LEVEL, /COMMAND, suggest /PARTIAL_COMMAND,
 * spawn TYPE [COUNT], entities.
 */
public class Main {
    private static final Set<String> SCREEN_ACTIONS = Set.of("click", "type", "render", "esc");
    private static final Set<String> WORLD_ACTIONS = Set.of("quit", "suggest", "spawn", "entities");

    /**
     * The args are ignored here; the game's main parses launch options such as the game directory
     * and account, then runs the client window.
     */
    public static void main(String[] args) throws IOException {
        class_310 client = new class_310();
        int permissionLevel = 4;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.strip();
            String[] words = line.split(" +");
            String verb = words[0];
            String rest = line.substring(verb.length()).strip();
            if (SCREEN_ACTIONS.contains(verb) && client.screen == null) {
                System.out.println("no screen is open");
                continue;
            }
            if ((WORLD_ACTIONS.contains(verb) || verb.startsWith("/")) && client.server == null) {
                System.out.println("no world is running");
                continue;
            }
            class_2168 player = client.server == null ? null : new class_2168(client.server, client.server.getWorld(), permissionLevel);
            try {
                switch (verb) {
                    case "create-world" -> client.method_1507(new class_525());
                    case "click" -> click(client, rest);
                    case "type" -> {
                        for (class_339 widget : client.screen.children()) {
                            if (widget instanceof class_342 field) {
                                field.method_1852(rest);
                                break;
                            }
                        }
                    }
                    case "render" -> client.screen.method_25394(new class_332(),
                            words.length > 2 ? Integer.parseInt(words[1]) : -1, words.length > 2 ? Integer.parseInt(words[2]) : -1, 0);
                    case "resize" -> {
                        client.width = Integer.parseInt(words[1]);
                        client.height = Integer.parseInt(words[2]);
                        if (client.screen != null) {
                            client.screen.resize(client.width, client.height);
                        }
                    }
                    case "esc" -> client.screen.method_25419();
                    case "play" -> client.startIntegratedServer(rest);
                    case "quit" -> {
                        // The server is dropped without saving; leaving a world in the game stops
                        // its server and saves the world.
                        client.server = null;
                        client.method_1507(null);
                    }
                    case "permission" -> permissionLevel = Integer.parseInt(rest);
                    case "suggest" -> System.out.println(String.join(", ",
                            client.server.getDispatcher().getCompletionSuggestions(rest.substring(1), player)));
                    case "spawn" -> {
                        class_3218 world = client.server.getWorld();
                        for (int i = words.length > 2 ? Integer.parseInt(words[2]) : 1; i > 0; i--) {
                            boolean stays = world.method_8649(new class_1297(new class_1299(words[1]), world));
                            System.out.println(words[1] + (stays ? " spawned" : " discarded on load"));
                        }
                    }
                    case "entities" -> {
                        List<String> ids = new ArrayList<>();
                        client.server.getWorld().method_27909().forEach(entity -> ids.add(entity.method_5864().id()));
                        System.out.println("entities: " + (ids.isEmpty() ? "none" : String.join(", ", ids)));
                    }
                    default -> {
                        if (verb.startsWith("/")) {
                            client.server.getDispatcher().execute(line.substring(1), player);
                        } else {
                            System.out.println("unknown action: " + verb);
                        }
                    }
                }
            } catch (CommandSyntaxException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    /** Clicks the first widget showing the text; a label passes the click to the widget after it, its row's checkbox. */
    private static void click(class_310 client, String text) {
        List<class_339> widgets = new ArrayList<>(client.screen.children());
        for (int i = 0; i < widgets.size(); i++) {
            if (text.equals(widgets.get(i).method_25369().getString())) {
                (widgets.get(i) instanceof class_7842 && i + 1 < widgets.size() ? widgets.get(i + 1) : widgets.get(i)).method_25306();
                return;
            }
        }
        System.out.println("nothing shows '" + text + "'");
    }
}
