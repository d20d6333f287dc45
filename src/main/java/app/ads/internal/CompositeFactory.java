package app.ads.internal;

public final class CompositeFactory implements Factory {
    public final Provider<SessionFactory> sessionProvider;
    public final Provider<MessageBridge> configProvider;

    public CompositeFactory(Provider<SessionFactory> sessionProvider,
            Provider<MessageBridge> configProvider) {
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
