/*
 * Receives plain log text and named JSON payloads from a caller.
 */
package app.ads.internal;

import org.json.JSONObject;

public interface JsonCallback {
    void onLog(String message);

    void onJson(String name, JSONObject json);
}
