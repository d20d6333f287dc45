package app.core;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Walks a JSON tree and offers every field to {@link #matches}. Subclasses claim the fields they
 * know and hand the rest to super.matches, which walks on into nested objects and arrays.
 */
public class BaseMatcher {

    public void readField(JSONObject object) {
        if (object == null) return;
        java.util.Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            matches(key, object.opt(key));
        }
    }

    public void readArray(JSONArray array) {
        if (array == null) return;
        for (int i = 0; i < array.length(); i++) {
            Object value = array.opt(i);
            if (value instanceof JSONObject) {
                readField((JSONObject) value);
            } else if (value instanceof JSONArray) {
                readArray((JSONArray) value);
            }
        }
    }

    public void init(JSONObject object) {
        readField(object);
    }

    public void load(JSONObject object) {
        readField(object);
    }

    public void parse(JSONObject object) {
        readField(object);
    }

    /** Walks into an unclaimed object or array; returns false, as nothing was claimed here. */
    public boolean matches(String key, Object value) {
        if (value instanceof JSONObject) {
            readField((JSONObject) value);
        } else if (value instanceof JSONArray) {
            readArray((JSONArray) value);
        }
        return false;
    }
}
