package app.ads.internal;

import org.json.JSONObject;

/**
 * Waits for the answer of one JavaScript engine call (registered by its callback id).
 */
public interface JsonHandler {
    void onSuccess(JSONObject result);

    void onFailure(String message);
}
