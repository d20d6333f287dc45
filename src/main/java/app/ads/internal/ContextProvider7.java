/*
 * Factory that supplies the Context held by a ServiceHolder3 taken from its provider, and fails
 * rather than returning null.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

public final class ContextProvider7 implements Factory {
    public final ContextModule module;
    public final ValueProvider<ServiceHolder3> holderProvider;

    @Override
    public final Object get() {
        return provideContext(this.holderProvider.get());
    }

    /**
     * This is static, so a context can be taken from a holder without a factory instance.
     * checkNotNull rejects a null holder context with the given message.
     */
    public static Context provideContext(ServiceHolder3 holder) {
        Context context = holder.context;
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return (Context) context;
    }

    public ContextProvider7(ContextModule contextModule, ValueProvider<ServiceHolder3> provider) {
        this.module = contextModule;
        this.holderProvider = provider;
    }
}
