package app.api.request;

import java.util.Iterator;

import org.json.JSONObject;

/** Base of the readers of a JSON answer: applyJson hands each field of an object to applyValue. */
public abstract class BaseRequest {

    public void applyJson(JSONObject json) {
        if (json == null) {
            return;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            applyValue(key, json.opt(key));
        }
    }

    /** Returns true when the field was taken. */
    public boolean applyValue(String key, Object value) {
        return false;
    }
}
