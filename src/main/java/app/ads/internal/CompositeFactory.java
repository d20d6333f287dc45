/*
 * Builds a new Bridge on every get() call. It asks the session provider and then the config
 * provider each time, so any sharing of instances depends on those providers.
 */
package app.ads.internal;

public final class CompositeFactory implements Factory {
    public final ValueProvider<SessionFactory> sessionProvider;
    public final ValueProvider<MessageBridge> configProvider;

    public CompositeFactory(ValueProvider<SessionFactory> sessionProvider,
            ValueProvider<MessageBridge> configProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        SessionFactory session = sessionProvider.get();
        MessageBridge config = configProvider.get();
        return new Bridge(session, config);
    }
}
