/*
 * Stand-in for the app's backend (not the real service): the in-memory state, a deep copy of the
 * data file (data.json beside this folder), changed by the requests. Collections are JSON arrays
 * of objects under top-level keys; single settings are objects or values.
 * All access happens under the server's lock (StubServer dispatches one request at a time).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class Store {

    private JsonObject root;

    Store(JsonObject seed) {
        this.root = seed.deepCopy();
    }

    void replace(JsonObject seed) {
        this.root = seed.deepCopy();
    }

    public JsonObject root() {
        return root;
    }

    /** The collection under name, created empty when absent. */
    public JsonArray array(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The object under name, created empty when absent. */
    public JsonObject object(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            root.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    public List<JsonObject> all(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(collection)) {
            if (e.isJsonObject() && filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public JsonObject first(String collection, Predicate<JsonObject> filter) {
        for (JsonElement e : array(collection)) {
            if (e.isJsonObject() && filter.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The first row whose key equals value (compared as text). */
    public JsonObject find(String collection, String key, String value) {
        return first(collection, o -> value != null && value.equals(str(o, key)));
    }

    /** One more than the largest numeric key in the collection (1 for an empty one). */
    public long nextId(String collection, String key) {
        long max = 0;
        for (JsonElement e : array(collection)) {
            if (e.isJsonObject()) {
                max = Math.max(max, num(e.getAsJsonObject(), key, 0));
            }
        }
        return max + 1;
    }

    // ---- small JSON readers shared by the handlers ----

    /** The value as text ("" for absent or null; numbers without a trailing ".0"). */
    public static String str(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                if (d == Math.rint(d) && !Double.isInfinite(d)) {
                    return Long.toString((long) d);
                }
            }
            return p.getAsString();
        }
        return e.toString();
    }

    public static long num(JsonObject o, String key, long def) {
        String s = str(o, key);
        if (s.isEmpty()) {
            return def;
        }
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    public static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return s.equalsIgnoreCase("true") || s.equals("1");
    }

    public static JsonObject obj(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    public static JsonArray arr(JsonObject o, String key) {
        if (o == null) {
            return new JsonArray();
        }
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.isJsonPrimitive() && e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    public static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    /**
     * One page of a list: pageIndex counts from 1 (0 is read as 1), pageSize &lt;= 0 means all.
     */
    public static JsonArray page(List<JsonObject> list, int pageIndex, int pageSize) {
        if (pageSize <= 0) {
            return toArray(list);
        }
        int index = Math.max(1, pageIndex);
        int from = Math.min(list.size(), (index - 1) * pageSize);
        int to = Math.min(list.size(), from + pageSize);
        return toArray(list.subList(from, to));
    }
}
