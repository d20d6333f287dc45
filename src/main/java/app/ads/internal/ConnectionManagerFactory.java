/*
 * Builds a new ViewEventTracker on every get() call from the Context and AdRequest2 the two
 * providers supply at that moment, plus a new empty HashSet.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

import java.util.HashSet;

public final class ConnectionManagerFactory implements Factory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AdRequest2> settingsProvider;

    public ConnectionManagerFactory(ValueProvider<Context> contextProvider, ValueProvider<AdRequest2> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        AdRequest2 settings = settingsProvider.get();

        // The HashSet is created per call, so no two trackers built here start from a shared set.
        ViewEventTracker result = new ViewEventTracker(context, new HashSet<>(), settings);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
