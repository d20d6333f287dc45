/*
 * Integer flag that reads its value under the flag name from SharedPreferences, JSON or a Bundle,
 * and writes it to a preferences editor. A missing key falls back to the default given at
 * construction.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntegerFlag extends FlagValue {
    public IntegerFlag(String name, Integer v) {
        super(1, name, v, null);
    }

    @Override  // app/ads/internal/FlagValue
    public final void writeToEditor(SharedPreferences.Editor editor, Object obj) {
        editor.putInt(this.flagName, (Integer)obj);
    }

    @Override  // app/ads/internal/FlagValue
    public final Object readFromPrefs(SharedPreferences sp) {
        // Gives the default when the name has no entry.
        return sp.getInt(this.flagName, (Integer)this.flagValue);
    }

    @Override  // app/ads/internal/FlagValue
    public final Object readFromJson(JSONObject obj) {
        // optInt also gives the default when the value cannot be coerced to a number.
        return obj.optInt(this.flagName, (Integer)this.flagValue);
    }

    @Override  // app/ads/internal/FlagValue
    public final Object readFromBundle(Bundle bundle) {
        String v = String.valueOf(this.flagName);
        // Bundle keys are a fixed prefix plus the flag name, and an empty name leaves just the
        // prefix. Checking containsKey first means a missing key returns the default, not getInt's
        // 0.
        if(bundle.containsKey((v.length() != 0 ? "com.google.android.gms.ads.flag.".concat(v) : new String("com.google.android.gms.ads.flag.")))) {
            v = String.valueOf(this.flagName);
            return bundle.getInt((v.length() != 0 ? "com.google.android.gms.ads.flag.".concat(v) : new String("com.google.android.gms.ads.flag.")));
        }
        return (Integer)this.flagValue;
    }
}
