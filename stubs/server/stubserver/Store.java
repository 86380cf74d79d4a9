/*
 * Stand-in for the app's backend server, which can't be had: its in-memory store. It loads
 * stubs/server/seed.json once, then holds every record the endpoints read and write (users,
 * tokens, SMS codes, visitors, comments and likes, orders, study progress, tests, certificates,
 * moments, messages, feedback and uploaded files) until the JVM ends.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Store {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Seed arrays by name ("users", "courses" ...), plus the tables the endpoints add. */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final JsonObject settings;
    /** Server root as the app's setting names it, ending in "/". */
    final String baseUrl;
    /** token -> user id. */
    final Map<String, Integer> tokens = new HashMap<>();
    /** mobile -> {code, sent millis, used}. */
    final Map<String, JsonObject> smsCodes = new HashMap<>();
    /** Qiniu key -> file bytes. */
    final Map<String, byte[]> uploads = new HashMap<>();

    Store(Path seed, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        JsonObject root;
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(in).getAsJsonObject();
        }
        for (String name : root.keySet()) {
            if (root.get(name).isJsonArray()) {
                for (JsonElement e : root.getAsJsonArray(name)) {
                    table(name).add(e.getAsJsonObject());
                }
            }
        }
        settings = root.getAsJsonObject("settings");
        // Seed memberships give a length in days, so they stay valid whenever the server runs.
        for (JsonObject u : table("users")) {
            if (u.has("class_days")) {
                u.addProperty("class_end_time", LocalDate.now().plusDays(num(u, "class_days")).toString());
                u.remove("class_days");
            }
        }
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject byId(String table, int id) {
        return find(table, "id", id);
    }

    JsonObject find(String table, String key, Object value) {
        for (JsonObject o : table(table)) {
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** Adds the record under the next free id of its table. */
    JsonObject insert(String table, JsonObject o) {
        int id = 0;
        for (JsonObject x : table(table)) {
            id = Math.max(id, num(x, "id"));
        }
        o.addProperty("id", id + 1);
        table(table).add(o);
        return o;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static LocalDateTime time(String s) {
        return LocalDateTime.parse(s, TIME);
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    static int num(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? 0 : o.get(key).getAsInt();
    }

    /** The named array of o, created empty when absent. */
    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    /** The named object of o, created empty when absent. */
    static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonObject());
        }
        return o.getAsJsonObject(key);
    }

    static boolean contains(JsonArray a, int id) {
        for (JsonElement e : a) {
            if (e.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    static void remove(JsonArray a, int id) {
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).getAsInt() == id) {
                a.remove(i);
            }
        }
    }

    /** A copy of the named fields of o, as a reply object. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                r.add(k, o.get(k).deepCopy());
            }
        }
        return r;
    }
}
