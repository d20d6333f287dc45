/*
 * Holds a JSON object as an insertion-ordered map of model values and converts org.json trees into
 * it. The string constructor parses text with JSONTokener, then copy and wrap walk the result
 * recursively, turning every nested JSONObject and JSONArray into JsonObject and JsonArray and
 * keeping other values as they are. The many getters are aliases over three reads: the raw value,
 * its string form, and a typed object or array. toString rebuilds JSON text through
 * JsonArray.text.
 */
package json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The page model's JSON object: keys in reading order, values String, Number, Boolean,
 * JsonObject, JsonArray or {@link #NULL}.
 */
public class JsonObject {

    /**
     * The same instance as org.json's null marker, so a JSON null passes through wrap unchanged
     * and matches this by identity.
     */
    public static final Object NULL = JSONObject.NULL;

    public final Map<String, Object> map = new LinkedHashMap<>();

    public JsonObject() {
    }

    /** Parses JSON text; throws IllegalArgumentException when it is not a JSON object. */
    public JsonObject(String json) {
        try {
            Object value = new JSONTokener(json).nextValue();
            if (!(value instanceof JSONObject)) {
                // Text holding an array, string or number fails here; a JSONException or
                // NullPointerException from parsing becomes an IllegalArgumentException below,
                // while this mismatch is thrown as it is.
                throw typeMismatch(json, "JsonObject", value);
            }
            copy((JSONObject) value, this);
        } catch (JSONException | NullPointerException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static void copy(JSONObject from, JsonObject to) throws JSONException {
        // Keys are copied in the order the source iterates them, and the LinkedHashMap keeps that
        // order.
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            to.map.put(key, wrap(from.get(key)));
        }
    }

    /**
     * Recursive, so containers are converted at every depth; strings, numbers, booleans and NULL
     * are returned unchanged.
     */
    static Object wrap(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JsonObject object = new JsonObject();
            copy((JSONObject) value, object);
            return object;
        }
        if (value instanceof JSONArray) {
            JSONArray from = (JSONArray) value;
            JsonArray array = new JsonArray();
            for (int i = 0; i < from.length(); i++) {
                array.list.add(wrap(from.get(i)));
            }
            return array;
        }
        return value;
    }

    public static IllegalArgumentException typeMismatch(Object name, String type, Object actual) {
        return new IllegalArgumentException("Value " + actual + " at " + name + " is not a " + type);
    }

    /** Reads a JSON number; throws NumberFormatException when the text is none. */
    public static Number stringToNumber(String text) {
        // Any dot or exponent sign makes a Double, so "1.0" and "2e3" both read as doubles.
        if (text.indexOf('.') >= 0 || text.indexOf('e') >= 0 || text.indexOf('E') >= 0) {
            return Double.valueOf(text);
        }
        long value = Long.parseLong(text);
        // Integer when the long survives an int cast, otherwise Long: "12" gives Integer 12, while
        // "3000000000" gives Long because its int cast is -1294967296.
        return value == (int) value ? (Number) (int) value : (Number) value;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public int size() {
        return map.size();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public Iterator<String> keys() {
        return map.keySet().iterator();
    }

    public Object get(String key) {
        return map.get(key);
    }

    public Object opt(String key) {
        return map.get(key);
    }

    public Object optValue(String key) {
        return map.get(key);
    }

    public Object getValue(String key) {
        return map.get(key);
    }

    public Object getElement(String key) {
        return map.get(key);
    }

    public Object getNode(String key) {
        return map.get(key);
    }

    public String getString(String key) {
        Object value = map.get(key);
        // A missing key and NULL both give null; any other value gives its String.valueOf text, so
        // 5 gives "5" and a nested object gives its JSON text.
        return value == null || value == NULL ? null : String.valueOf(value);
    }

    public String getStringValue(String key) {
        return getString(key);
    }

    public String optString(String key) {
        String value = getString(key);
        // Replaces both a missing key and NULL with the empty string.
        return value == null ? "" : value;
    }

    /** Throws IllegalArgumentException when the value is not a boolean. */
    public boolean getBoolean(String key) {
        Object value = map.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // A string "true" or "false" in any letter case is accepted, since parseBoolean ignores
        // case.
        if ("true".equalsIgnoreCase(String.valueOf(value)) || "false".equalsIgnoreCase(String.valueOf(value))) {
            return Boolean.parseBoolean(String.valueOf(value));
        }
        // A missing key also lands here, with "null" as the reported value.
        throw typeMismatch(key, "boolean", value);
    }

    public JsonObject getObject(String key) {
        Object value = map.get(key);
        // Null for a missing key, NULL or a value of another type; the alias methods below share
        // this rule.
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    public JsonObject getJsonObject(String key) {
        return getObject(key);
    }

    public JsonObject optJSONObject(String key) {
        return getObject(key);
    }

    public JsonArray getArray(String key) {
        Object value = map.get(key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    public JsonArray getJsonArray(String key) {
        return getArray(key);
    }

    public JsonArray optJSONArray(String key) {
        return getArray(key);
    }

    public JsonObject put(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public JsonObject putBoolean(String key, boolean value) {
        return put(key, value);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // After "{" the builder has length one, so a comma goes before every entry but the
            // first.
            if (builder.length() > 1) {
                builder.append(',');
            }
            builder.append(JSONObject.quote(entry.getKey())).append(':').append(JsonArray.text(entry.getValue()));
        }
        return builder.append('}').toString();
    }
}
