package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;

/**
 * The ads flag store (AdsGlobals.INSTANCE.sessionStore): a flag reads its value from the ads flag
 * preferences once FlagKeys.initialize has opened them, and its default until then.
 */
public final class SessionStore implements SharedPreferences.OnSharedPreferenceChangeListener {
    public volatile SharedPreferences prefs;
    /** The full initialization (AdsFlagsInitializer): the app context and its manifest metadata, opened once under the lock; ready opens when it is done. */
    public final Object lock = new Object();
    public final ConditionVariable ready = new ConditionVariable();
    public volatile boolean initialized;
    public volatile boolean initializing;
    public volatile Context context;
    public volatile Bundle metaData;

    public <T> T get(FlagValue<T> flag) {
        SharedPreferences prefs = this.prefs;
        return prefs == null ? flag.flagValue : flag.readFromPrefs(prefs);
    }

    /** A flag is read from the preferences at each get, so there is nothing kept to bring up to date. */
    public final void refresh() {
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        refresh();
    }
}
