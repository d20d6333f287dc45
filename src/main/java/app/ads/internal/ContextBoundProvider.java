/*
 * Provides a new ContextHolder on each get call, wrapping whatever Context the injected provider
 * returns at that moment.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextBoundProvider implements Factory {
    public final InstanceProvider<Context> contextProvider;

    public ContextBoundProvider(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new ContextHolder(context);
    }
}
