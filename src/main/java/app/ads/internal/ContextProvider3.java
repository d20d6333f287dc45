/*
 * Factory that asks its provider for a Context on every get call and wraps it in a new
 * ContextComponent; nothing is cached.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextProvider3 implements Factory {
    public final ValueProvider<Context> contextProvider;

    public ContextProvider3(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new ContextComponent(context);
    }
}
