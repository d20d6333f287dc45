/*
 * Copies a ConfigSource's values into a mutable settings map, which build copies into a new
 * ConfigSnapshot holding a reference back to this builder.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigBuilder {
  public final ConfigSource config;
  public final Map<String, String> settings;
  public final Executor executor;

  public ConfigBuilder(ConfigSource config, Executor executor) {
    this.config = config;
    this.settings = new HashMap<>(config.values);
    this.executor = executor;
  }

  public final ConfigSnapshot build() {
    ConfigSnapshot snapshot = new ConfigSnapshot(this);
    snapshot.values.putAll(snapshot.builder.settings);
    return snapshot;
  }
}
