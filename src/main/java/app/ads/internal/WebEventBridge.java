package app.ads.internal;

import java.util.Map;

import org.json.JSONObject;

/** Sends a named event with its parameters to the ad's page. */
public interface WebEventBridge {
    void sendEvent(String name, Map<String, ?> params);

    void sendEvent(String name, JSONObject params);
}
