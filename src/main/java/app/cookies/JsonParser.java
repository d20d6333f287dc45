package app.cookies;

import json.JsonArray;
import json.JsonObject;

/**
 * Walks a parsed JSON tree: each entry of an object goes to parserFake, each object of an array
 * is walked the same way. Subclasses claim the keys they know by returning true.
 */
public abstract class JsonParser {

    public void parserJsonObj(JsonObject object) {
        if (object != null && !parserFakeObj(object)) {
            for (java.util.Map.Entry<String, Object> entry : object.map.entrySet()) {
                parserFake(entry.getKey(), entry.getValue());
            }
        }
    }

    public void parserJsonArray(JsonArray array) {
        if (array == null) return;
        for (Object element : array.list) {
            if (element instanceof JsonObject) {
                parserJsonObj((JsonObject) element);
            }
        }
    }

    /** True when the whole object was handled, so its entries are not walked. */
    public boolean parserFakeObj(JsonObject object) {
        return false;
    }

    /** True when the key was handled. */
    public boolean parserFake(String key, Object value) {
        return false;
    }
}
