package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import android.content.SharedPreferences;


/**
 * Caches one string preference. The key must not be empty.
 */
public final class PrefString {
  public final String key;
  public final MeasurementPrefs store;
  public boolean loaded;
  public String value;

  public PrefString(MeasurementPrefs prefs, String key) {
    this.store = prefs;
    Preconditions.checkNotEmpty(key);
    this.key = key;
  }

  // Reads the stored value only on first access and caches it.
  public final String getValue() {
    if (!loaded) {
      // loaded is set before the read, so an absent key caches null and is never queried again.
      loaded = true;
      value = store.getPreferences().getString(key, null);
    }
    return value;
  }

  public final void setValue(String v) {
    SharedPreferences.Editor e = store.getPreferences().edit();
    e.putString(key, v);
    // The cache is updated as well, so later reads return v without touching the preferences.
    e.apply();
    value = v;
  }
}
