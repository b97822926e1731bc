package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's I18n: English from the assets/<mod id>/lang/en_us.json of each loaded mod; an unknown key stays the key. */
public final class class_1074 {
    private static Map<String, String> translations;

    /**
     * Takes no format arguments here, while the game's I18n translate also takes varargs and
     * formats them into the translated string.
     */
    public static String method_4662(String key) {
        if (translations == null) {
            translations = load();
        }
        return translations.getOrDefault(key, key);
    }

    private static Map<String, String> load() {
        Map<String, String> result = new HashMap<>();
        ClassLoader loader = class_1074.class.getClassLoader();
        try {
            for (URL mod : Collections.list(loader.getResources("fabric.mod.json"))) {
                URL lang = loader.getResource("assets/" + read(mod).get("id").getAsString() + "/lang/en_us.json");
                if (lang != null) {
                    read(lang).entrySet().forEach(entry -> result.put(entry.getKey(), entry.getValue().getAsString()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return result;
    }

    private static JsonObject read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
