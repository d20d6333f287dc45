/*
 * Defines a long-valued flag that can be stored in or read from SharedPreferences, a JSONObject or
 * a Bundle. Every read falls back to the value given at construction when the key is absent.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends FlagValue {

    public LongFlag(String flagName, Long fallback) {
        // The base constructor receives a fixed leading argument and a null last argument, with
        // the name and fallback in between.
        super(1, flagName, fallback, null);
    }

    @Override
    public void writeToEditor(SharedPreferences.Editor editor, Object value) {
        editor.putLong(flagName, (Long) value);
    }

    @Override
    public Object readFromPrefs(SharedPreferences prefs) {
        // The fallback is unboxed here, so a null fallback throws NullPointerException.
        return prefs.getLong(flagName, (Long) flagValue);
    }

    @Override
    public Object readFromJson(JSONObject json) {
        // optLong also falls back when the stored value cannot be read as a number.
        return json.optLong(flagName, (Long) flagValue);
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        String key = String.valueOf(flagName);
        // Bundle keys are the flag name after a fixed prefix. An empty name leaves the prefix
        // alone as the key.
        String fullKey = key.length() != 0
                ? "com.google.android.gms.ads.flag.".concat(key)
                : new String("com.google.android.gms.ads.flag.");
        // The same key is rebuilt inside the call. For a present key, the stored long is returned.
        if (bundle.containsKey(fullKey)) {
            return bundle.getLong(
                    String.valueOf(flagName).length() != 0
                            ? "com.google.android.gms.ads.flag.".concat(String.valueOf(flagName))
                            : new String("com.google.android.gms.ads.flag."));
        }
        // Reached only when the Bundle lacks the prefixed key.
        return (Long) flagValue;
    }
}
