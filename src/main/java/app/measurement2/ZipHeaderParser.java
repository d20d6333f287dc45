/*
 * Looks up one settings value per key through a ContentResolver and memoizes the answer in a
 * static map. query is synchronized on the class, so the cache and the flag are only touched under
 * that lock.
 */
package app.measurement2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads Google settings values by key from their content provider, caching them until
 * SettingsObserver reports a change (INSTANCE set).
 */
public final class ZipHeaderParser {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean INSTANCE = new AtomicBoolean();
    public static final Map<String, String> cache = new HashMap<>();

    public static synchronized String query(ContentResolver resolver, String key) {
        // getAndSet consumes the change flag, so one reported change clears the cache exactly
        // once.
        if (INSTANCE.getAndSet(false)) {
            cache.clear();
        }
        if (cache.containsKey(key)) {
            return cache.get(key);
        }
        String value = null;
        Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // The value is the second column of the first row.
                    value = cursor.getString(1);
                }
            } finally {
                cursor.close();
            }
        }
        // Null is cached too, so a key with no row is not queried again until the cache is
        // cleared.
        cache.put(key, value);
        return value;
    }
}
