/*
 * A Boolean flag that writes itself to a SharedPreferences editor and reads itself from
 * preferences, a JSON object or a Bundle; each read falls back to flagValue when its key is
 * absent.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A flag holding a Boolean; read like the other flags, under "com.google.android.gms.ads.flag." in a Bundle. */
public final class BooleanFlag extends FlagValue {
    public BooleanFlag(int flagId, String flagName, Boolean fallback) {
        super(flagId, flagName, fallback, null);
    }

    @Override
    public void writeToEditor(SharedPreferences.Editor editor, Object value) {
        editor.putBoolean(flagName, (Boolean) value);
    }

    @Override
    public Object readFromPrefs(SharedPreferences prefs) {
        return prefs.getBoolean(flagName, (Boolean) flagValue);
    }

    @Override
    public Object readFromJson(JSONObject json) {
        return json.optBoolean(flagName, (Boolean) flagValue);
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        String key = "com.google.android.gms.ads.flag.".concat(String.valueOf(flagName));
        // The key is the fixed prefix plus the flag name. Checking containsKey first makes a
        // missing key yield flagValue instead of getBoolean's false.
        return bundle.containsKey(key) ? bundle.getBoolean(key) : (Boolean) flagValue;
    }
}
