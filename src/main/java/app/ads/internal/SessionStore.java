package app.ads.internal;

import android.content.SharedPreferences;

/**
 * The ads flag store (AdsGlobals.INSTANCE.sessionStore): a flag reads its value from the ads flag
 * preferences once FlagKeys.initialize has opened them, and its default until then.
 */
public final class SessionStore {
    public volatile SharedPreferences prefs;

    public <T> T get(FlagValue<T> flag) {
        SharedPreferences prefs = this.prefs;
        return prefs == null ? flag.flagValue : flag.readFromPrefs(prefs);
    }
}
