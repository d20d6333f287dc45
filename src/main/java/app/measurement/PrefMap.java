/*
 * Caches one Bundle preference of MeasurementPrefs: getValue parses the stored JSON text once into
 * a Bundle, and setValue writes a bundle back as JSON with apply and replaces the cached bundle. A
 * value that can't be read or written is dropped with a log line through the store's logger,
 * instead of failing the whole call.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Caches one Bundle preference of string, long and double values, stored as a JSON array of
 * {"n": name, "v": value, "t": "s" | "l" | "d"} objects. An empty bundle removes the key.
 */
public final class PrefMap {
    public final MeasurementPrefs store;
    public final String key;
    public final Bundle defaultValue = new Bundle();
    public boolean loaded;
    public Bundle value;

    public PrefMap(MeasurementPrefs store, String key) {
        this.store = store;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final Bundle getValue() {
        if (!loaded) {
            loaded = true;
            String stored = store.getPreferences().getString(key, null);
            if (stored != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray entries = new JSONArray(stored);
                    for (int i = 0; i < entries.length(); i++) {
                        try {
                            // Each entry is parsed in its own try, so one bad entry (a missing
                            // field, or a v that doesn't parse as its type) is dropped and the
                            // rest still load.
                            JSONObject entry = entries.getJSONObject(i);
                            String name = entry.getString("n");
                            String type = entry.getString("t");
                            if (type.equals("s")) {
                                bundle.putString(name, entry.getString("v"));
                            } else if (type.equals("d")) {
                                // Numbers are stored as text and parsed back here; for example
                                // {"n":"price","v":"1.5","t":"d"} becomes the double 1.5.
                                bundle.putDouble(name, Double.parseDouble(entry.getString("v")));
                            } else if (type.equals("l")) {
                                bundle.putLong(name, Long.parseLong(entry.getString("v")));
                            } else {
                                store.getLogger().errorLogger.logWithValue("Unrecognized persisted bundle type. Type", type);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            store.getLogger().errorLogger.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    value = bundle;
                } catch (JSONException e) {
                    store.getLogger().errorLogger.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // value is still null when no string is stored or the outer parse failed, and that
            // case gives the empty default.
            if (value == null) {
                value = defaultValue;
            }
        }
        return value;
    }

    public final void setValue(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor editor = store.getPreferences().edit();
        // A null or empty bundle removes the key, so the next fresh load gives the empty default
        // rather than an empty JSON array.
        if (bundle.size() == 0) {
            editor.remove(key);
        } else {
            JSONArray entries = new JSONArray();
            for (String name : bundle.keySet()) {
                Object entryValue = bundle.get(name);
                if (entryValue == null) {
                    continue;
                }
                try {
                    JSONObject entry = new JSONObject();
                    entry.put("n", name);
                    // String.valueOf gives the text kept in v; for example the Long 42 becomes
                    // "42" with type "l".
                    entry.put("v", String.valueOf(entryValue));
                    if (entryValue instanceof String) {
                        entry.put("t", "s");
                    } else if (entryValue instanceof Long) {
                        entry.put("t", "l");
                    } else if (entryValue instanceof Double) {
                        entry.put("t", "d");
                    } else {
                        // Types other than String, Long and Double, such as an Integer, are left
                        // out of the stored JSON.
                        store.getLogger().errorLogger.logWithValue("Cannot serialize bundle value to SharedPreferences. Type", entryValue.getClass());
                        continue;
                    }
                    entries.put(entry);
                } catch (JSONException e) {
                    store.getLogger().errorLogger.logWithValue("Cannot serialize bundle value to SharedPreferences", e);
                }
            }
            editor.putString(key, entries.toString());
        }
        editor.apply();
        // The cached bundle is the one passed in, so it can still hold entries the JSON left out
        // until the preference is read again.
        value = bundle;
    }
}
