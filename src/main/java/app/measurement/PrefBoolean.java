/*
 * Caches one boolean of MeasurementPrefs: getValue reads the preference once and then serves the
 * cached field, and setValue writes through with apply and updates that field.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import android.content.SharedPreferences;

/**
 * Caches one boolean preference, read on first access.
 */
public final class PrefBoolean {
    public final MeasurementPrefs store;
    public final String key;
    public final boolean defaultValue;
    public boolean loaded;
    public boolean value;

    public PrefBoolean(MeasurementPrefs store, String key, boolean defaultValue) {
        this.store = store;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean getValue() {
        if (!loaded) {
            loaded = true;
            value = store.getPreferences().getBoolean(key, defaultValue);
        }
        return value;
    }

    /**
     * loaded is not set here, so a later first getValue reads the preference again; after apply
     * that already holds newValue.
     */
    public final void setValue(boolean newValue) {
        SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.putBoolean(key, newValue);
        editor.apply();
        value = newValue;
    }
}
