package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

/** The settings of a ConfigBuilder as they were when it built this snapshot. */
public final class ConfigSnapshot {
    public final ConfigBuilder builder;
    public final Map<String, String> values = new HashMap<>();

    public ConfigSnapshot(ConfigBuilder builder) {
        this.builder = builder;
    }
}
