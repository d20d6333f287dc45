package app.ads.internal;

public final class WrappedProvider3 implements Factory {
    public final Provider<ContextListenerBroadcaster> broadcasterProvider;

    /**
     * Returns a new ResetListener around the broadcaster on every call.
     */
    @Override
    public final Object get() {
        return new ResetListener(this.broadcasterProvider.get());
    }

    public WrappedProvider3(Provider<ContextListenerBroadcaster> provider) {
        this.broadcasterProvider = provider;
    }
}
