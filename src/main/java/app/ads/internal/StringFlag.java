/*
 * String-valued flag that can be read from shared preferences, a JSON object or a Bundle, each
 * falling back to the default given at construction, and written to a preferences editor.
 * Preferences and JSON look the flag up by its bare name.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringFlag extends FlagValue<String> {
    public StringFlag(String flagName, String defaultValue) {
        super(1, flagName, defaultValue, null);
    }

    @Override
    public String readFromPrefs(SharedPreferences prefs) {
        // Falls back to the default when the preferences hold no entry under this name.
        return prefs.getString(this.flagName, (String) this.flagValue);
    }

    @Override
    public void writeToEditor(SharedPreferences.Editor editor, String value) {
        editor.putString(this.flagName, value);
    }

    @Override
    public String readFromJson(JSONObject json) {
        return json.optString(this.flagName, (String) this.flagValue);
    }

    @Override
    public String readFromBundle(Bundle bundle) {
        String name = String.valueOf(this.flagName);
        // The Bundle key is a fixed prefix plus the flag name; an empty name leaves just the
        // prefix. For a flag named size the key is the prefix followed by size.
        if (bundle.containsKey(name.length() != 0 ? "com.google.android.gms.ads.flag.".concat(name) : new String("com.google.android.gms.ads.flag."))) {
            String name2 = String.valueOf(this.flagName);
            return bundle.getString(name2.length() != 0 ? "com.google.android.gms.ads.flag.".concat(name2) : new String("com.google.android.gms.ads.flag."));
        }
        // Only an absent key gives the default; a key present with a null string returns null.
        return (String) this.flagValue;
    }
}
