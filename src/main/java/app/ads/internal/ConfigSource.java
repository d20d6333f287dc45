package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

/** The settings of an ad session that a ConfigBuilder copies: its session and key/value settings. */
public final class ConfigSource {
    public final AdSession2 session;
    public final Map<String, String> values = new HashMap<>();

    public ConfigSource(AdSession2 session) {
        this.session = session;
    }
}
