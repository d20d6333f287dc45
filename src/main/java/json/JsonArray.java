/*
 * Holds a JSON array as a plain list of model values and prints it back as JSON text. Parsing goes
 * through JsonObject.wrap, so nested arrays and objects become JsonArray and JsonObject, and
 * toString uses the same quoting as JsonObject.
 */
package json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** The page model's JSON array (values as in {@link JsonObject}). */
public class JsonArray {

    public final List<Object> list = new ArrayList<>();

    public JsonArray() {
    }

    /** Parses JSON text; throws IllegalArgumentException when it is not a JSON array. */
    public JsonArray(String json) {
        try {
            // wrap turns the parsed value into model types; text holding an object yields a
            // JsonObject and fails the check below.
            Object value = JsonObject.wrap(new JSONTokener(json).nextValue());
            if (!(value instanceof JsonArray)) {
                // This IllegalArgumentException is not caught by the clause beneath, so it reaches
                // the caller unchanged.
                throw JsonObject.typeMismatch(json, "JsonArray", value);
            }
            list.addAll(((JsonArray) value).list);
        } catch (JSONException | NullPointerException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int size() {
        return list.size();
    }

    public int length() {
        return list.size();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public Object get(int index) {
        return list.get(index);
    }

    /**
     * get throws for a bad index, but this gives null for negative or too-large indexes.
     */
    public Object opt(int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public JsonObject getObject(int index) {
        Object value = opt(index);
        // Also null when the element is NULL or any other non-object value.
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    public JsonObject getJsonObject(int index) {
        return getObject(index);
    }

    public boolean add(Object value) {
        return list.add(value);
    }

    public JsonArray put(Object value) {
        list.add(value);
        return this;
    }

    /**
     * Strings get JSON quotes and escapes; nested arrays and objects print through their own
     * toString, and NULL prints as null.
     */
    static String text(Object value) {
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        return String.valueOf(value);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (Object value : list) {
            // The builder holds just "[" before the first element, so commas go only between
            // elements.
            if (builder.length() > 1) {
                builder.append(',');
            }
            builder.append(text(value));
        }
        return builder.append(']').toString();
    }
}
