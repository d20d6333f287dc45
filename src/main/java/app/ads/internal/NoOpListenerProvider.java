/*
 * Each get returns a fresh NoOpListener, typed as Listener5, so callers never share an instance.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NoOpListenerProvider implements Factory {
    @Override
    public final Object get() {
        NoOpListener listener = new NoOpListener();
        Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return (Listener5) listener;
    }
}
