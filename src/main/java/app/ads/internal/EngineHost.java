package app.ads.internal;

import java.util.Map;

import org.json.JSONObject;

/**
 * A script engine that runs the ad's JavaScript: messages to the page go through it.
 */
public interface EngineHost {
    /** Runs the script in the engine. */
    void onLog(String script);

    void dispatchEvent(String name, JSONObject json);

    void sendEvent(String name, String json);

    void onJson(String name, JSONObject json);

    void sendParams(String name, Map map);

    boolean isReady();

    void destroy();
}
