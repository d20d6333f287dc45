package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Base for typed flags, each made of an id, a name and a default value, with subclasses that read
 * the value from a Bundle, JSON or SharedPreferences and write it to an editor. This is the only
 * constructor, so every subclass instance is added to the global flags list when it is created.
 * Creating a flag therefore has a global side effect, and the list follows creation order.
 */
public abstract class FlagValue<T> {
    public final int flagId;
    public final String flagName;
    public final T flagValue;

    public FlagValue(final int flagId, final String flagName, final Object flagValue, final BooleanFlag marker) {
        this.flagId = flagId;
        this.flagName = flagName;
        this.flagValue = (T) flagValue;
        AdsGlobals.INSTANCE.adsStore.flags.add(this);
    }

    /**
     * The flag is created with a null default. It goes into pendingFlags here and into flags
     * through the constructor, so it sits in both lists.
     */
    public static FlagValue<String> stringFlagWithSource(final int flagId, final String flagName) {
        final StringFlag stringFlag = new StringFlag(flagName, null);
        AdsGlobals.INSTANCE.adsStore.pendingFlags.add(stringFlag);
        return stringFlag;
    }

    public static FlagValue<Boolean> booleanFlag(final int flagId, final String flagName, final Boolean defaultValue) {
        return new BooleanFlag(flagId, flagName, defaultValue);
    }

    /**
     * Flags made this way always get flagId 1.
     */
    public static FlagValue<Boolean> of(final String flagName, final boolean defaultValue) {
        return new BooleanFlag(1, flagName, defaultValue);
    }

    public static FlagValue stringFlag(final String flagName, final String defaultValue) {
        return new StringFlag(flagName, defaultValue);
    }

    public static FlagValue longFlag(final String flagName, final long defaultValue) {
        return new LongFlag(flagName, defaultValue);
    }

    public static FlagValue integerFlag(final String flagName, final int defaultValue) {
        return new IntegerFlag(flagName, defaultValue);
    }

    public abstract T readFromBundle(final Bundle bundle);

    public abstract T readFromJson(final JSONObject json);

    public abstract T readFromPrefs(final SharedPreferences prefs);

    public abstract void writeToEditor(final SharedPreferences.Editor editor, final T value);
}
