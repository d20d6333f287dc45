package app.ads.internal;

import android.content.Context;

/**
 * Each `get()` builds a new callbacks object from the context current at that call.
 */
public final class ContextFactory3 implements Factory {
    public final ValueProvider<Context> contextProvider;

    public ContextFactory3(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new SignalsConnectionCallbacks(this.contextProvider.get());
    }
}
