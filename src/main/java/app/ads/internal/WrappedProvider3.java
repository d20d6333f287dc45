/*
 * Factory that wraps the provided context listener broadcaster in a new ResetListener on each get
 * call.
 */
package app.ads.internal;

public final class WrappedProvider3 implements Factory {
    public final ValueProvider<ContextListenerBroadcaster> broadcasterProvider;

    @Override
    public final Object get() {
        return new ResetListener(this.broadcasterProvider.get());
    }

    public WrappedProvider3(ValueProvider<ContextListenerBroadcaster> provider) {
        this.broadcasterProvider = provider;
    }
}
