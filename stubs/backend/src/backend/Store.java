package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The stand-in's state, in memory: named collections of JSON objects (each row has an "id") and
 * named JSON documents (settings). Seeded from seed/*.json: common.json first, then the others by
 * name; in each file a top-level array is a collection (rows appended), an object a document
 * (keys merged). All access runs on the server's one request thread.
 */
public final class Store {
    private final Path seedDir;
    private final Map<String, Coll> colls = new LinkedHashMap<>();
    private final Map<String, JsonObject> docs = new LinkedHashMap<>();

    public Store(Path seedDir) {
        this.seedDir = seedDir;
        reset();
    }

    /** Drops every change: empties all collections and documents and loads the seed files again. */
    public void reset() {
        colls.values().forEach(c -> c.rows.clear());
        docs.clear();
        List<Path> files;
        try (Stream<Path> s = Files.list(seedDir)) {
            files = s.filter(p -> p.toString().endsWith(".json"))
                    .sorted((a, b) -> a.getFileName().toString().equals("common.json") ? -1
                            : b.getFileName().toString().equals("common.json") ? 1 : a.compareTo(b))
                    .collect(Collectors.toList());
        } catch (IOException e) {
            throw new IllegalStateException("seed folder " + seedDir, e);
        }
        for (Path f : files) {
            JsonObject root;
            try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(r).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("seed file " + f, e);
            }
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    for (JsonElement row : e.getValue().getAsJsonArray()) coll(e.getKey()).insert(row.getAsJsonObject().deepCopy());
                } else {
                    e.getValue().getAsJsonObject().entrySet().forEach(kv -> doc(e.getKey()).add(kv.getKey(), kv.getValue().deepCopy()));
                }
            }
        }
    }

    public Coll coll(String name) {
        return colls.computeIfAbsent(name, Coll::new);
    }

    public JsonObject doc(String name) {
        return docs.computeIfAbsent(name, k -> new JsonObject());
    }

    /** A field as text ("" when absent or null), so 3 and "3" compare equal. */
    public static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** One collection: rows in insertion order, found by "id" or by a field's value. */
    public static final class Coll {
        public final String name;
        final List<JsonObject> rows = new ArrayList<>();

        Coll(String name) {
            this.name = name;
        }

        /** The rows (a copy of the list; the rows themselves are live). */
        public List<JsonObject> all() {
            return new ArrayList<>(rows);
        }

        public JsonObject get(Object id) {
            return first("id", id);
        }

        public JsonObject first(String field, Object value) {
            List<JsonObject> l = where(field, value);
            return l.isEmpty() ? null : l.get(0);
        }

        public List<JsonObject> where(String field, Object value) {
            String v = String.valueOf(value);
            return find(o -> str(o, field).equals(v));
        }

        public List<JsonObject> find(Predicate<JsonObject> p) {
            return rows.stream().filter(p).collect(Collectors.toList());
        }

        /** Adds a row; a row without "id" gets the next free number. */
        public JsonObject insert(JsonObject row) {
            if (!row.has("id")) {
                long max = 0;
                for (JsonObject o : rows) {
                    try { max = Math.max(max, Long.parseLong(str(o, "id"))); } catch (NumberFormatException ignored) { }
                }
                row.addProperty("id", max + 1);
            }
            rows.add(row);
            return row;
        }

        /** Sets the given fields on the row with this id; null when there is none. */
        public JsonObject update(Object id, JsonObject changes) {
            JsonObject row = get(id);
            if (row != null) changes.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
            return row;
        }

        public boolean delete(Object id) {
            return removeIf(o -> str(o, "id").equals(String.valueOf(id))) > 0;
        }

        public int removeIf(Predicate<JsonObject> p) {
            int n = rows.size();
            rows.removeIf(p);
            return n - rows.size();
        }
    }
}
