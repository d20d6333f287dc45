/*
 * Caches one long preference in memory. The first getValue call reads it from the
 * SharedPreferences that MeasurementPrefs supplies, falling back to the default when the key is
 * absent, and later calls return the cached copy. setValue writes through to the preferences and
 * to the cache.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import android.content.SharedPreferences;

/**
 * Lazily loaded, cached long value backed by shared preferences.
 */
public final class CachedLongPreference {
    public final MeasurementPrefs prefs;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long cachedValue;

    public CachedLongPreference(MeasurementPrefs prefs, String key, long defaultValue) {
        this.prefs = prefs;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        if (!loaded) {
            this.loaded = true;
            this.cachedValue = prefs.getPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        editor.putLong(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // setting the cache next does not wait for the disk write.
        editor.apply();
        this.cachedValue = value;
    }
}
