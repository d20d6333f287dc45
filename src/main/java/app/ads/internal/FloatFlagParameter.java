/*
 * Holds one float flag under its name: it reads the value from shared preferences, JSON or a
 * bundle, and writes it to a preferences editor. Each read falls back to flagValue when the key is
 * absent.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlagParameter extends FlagValue
{
    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value)
    {
	Float obj = (Float)value;
        editor.putFloat(flagName, ((Float) obj));
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedpreferences)
    {
	// flagValue is cast to Float and unboxed as the default, so it must be a non-null Float here.
	return Float.valueOf(sharedpreferences.getFloat(flagName, ((Float) flagValue)));
    }

    @Override
    public final Object readFromJson(JSONObject jsonobject)
    {
        // optDouble returns a double, which is narrowed to float, so a number outside float range
        // becomes infinity. A missing or non-numeric key yields the flagValue default.
        return Float.valueOf((float)jsonobject.optDouble(flagName, ((Float) flagValue).floatValue()));
    }

    @Override
    public final Object readFromBundle(Bundle bundle)
    {
	final String s1 = String.valueOf(flagName);
	// Bundle keys are the fixed prefix followed by the flag name, and an empty name gives the bare
	// prefix.
	boolean result = bundle.containsKey(s1.length() != 0 ? "com.google.android.gms.ads.flag.".concat(s1) : new String
		("com.google.android.gms.ads.flag."));

        if (result) {
            final String s2 = String.valueOf(flagName);
            return Float.valueOf(bundle.getFloat(s2.length() != 0 ? "com.google.android.gms.ads.flag.".concat(s2) : new String
                    ("com.google.android.gms.ads.flag.")));
        }

        return (Float) flagValue;
    }

    public FloatFlagParameter(String s, Float float1)
    {
        super(1, s, float1, null);
    }
}
