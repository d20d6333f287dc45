package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import android.content.SharedPreferences;

import app.measurement2.Marker;

/**
 * A sampled health record kept in the measurement preferences under prefix + ":start", ":count"
 * and ":value"; interval is how long one sample period lasts.
 */
public final class HealthMonitor {
    public final MeasurementPrefs prefs;
    public final String key;
    public final String countKey;
    public final String stringKey;
    public final long interval;

    public HealthMonitor(MeasurementPrefs prefs, String prefix, long interval, Marker marker) {
        this.prefs = prefs;
        Preconditions.checkNotEmpty(prefix);
        Preconditions.checkArgument(interval > 0);
        this.key = prefix.concat(":start");
        this.countKey = prefix.concat(":count");
        this.stringKey = prefix.concat(":value");
        this.interval = interval;
    }

    /** Starts a new sample period now, dropping the stored count and value. */
    public final void release() {
        long now = prefs.owner.clock.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        editor.remove(countKey);
        editor.remove(stringKey);
        editor.putLong(key, now);
        editor.apply();
    }

    /**
     * Counts one more record in the current sample period and keeps value as the period's sample
     * with a chance of one in the count, so each record is equally likely to be the one kept.
     */
    public final void record(String value) {
        if (prefs.getPreferences().getLong(key, 0) == 0) {
            release();
        }
        long count = prefs.getPreferences().getLong(countKey, 0) + 1;
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        if (count == 1 || (new java.util.Random().nextLong() & Long.MAX_VALUE) < Long.MAX_VALUE / count) {
            editor.putString(stringKey, value);
        }
        editor.putLong(countKey, count);
        editor.apply();
    }
}
