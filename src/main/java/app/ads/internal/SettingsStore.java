package app.ads.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class SettingsStore {
  public ConcurrentHashMap<String, String> values;
  public final CallbackListener callback;

  public SettingsStore(ConfigSource source, CallbackListener callback) {
    // Copies source.values. A null key or value in it throws NullPointerException.
    this.values = new ConcurrentHashMap<String, String>(source.values);
    this.callback = callback;
  }
}
