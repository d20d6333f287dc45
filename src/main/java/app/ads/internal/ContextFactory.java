/*
 * Provides the application context held by a ContextHolder. get() delegates to the static
 * provideContext, which passes the context through a null check with a message reporting that a
 * non-nullable provider returned null.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

public final class ContextFactory implements ValueProvider
{
    public final ContextHolder moduleProvider;
    
    public ContextFactory(final ContextHolder moduleProvider) {
        this.moduleProvider = moduleProvider;
    }
    
    @Override
    public final Object get() {
        return provideContext(this.moduleProvider);
    }
    
    public static Context provideContext(final ContextHolder holder) {
        final Context context = holder.appContext;
        // A null appContext is passed to this check before the cast and return.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return (Context)context;
    }
}
