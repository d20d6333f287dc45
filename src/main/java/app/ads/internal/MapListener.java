package app.ads.internal;

import java.util.Map;

/** Receives the parameters of an ad event as a map. */
public interface MapListener {
    void onEvent(Map<String, String> values);
}
