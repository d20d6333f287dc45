/*
 * Returns the ad request's context from its provider after a null check, reading the provider
 * again on each get.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

/** Provides the context of the ad request (the request module's; its environment context). */
public final class RequestContextFactory implements Factory {
    public final RequestModule module;
    public final ValueProvider<Context> contextProvider;

    public RequestContextFactory(RequestModule module, ValueProvider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        // A null context from the provider fails here at provision time; a non-null context is
        // returned unchanged.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
