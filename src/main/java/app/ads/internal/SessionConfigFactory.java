package app.ads.internal;

public final class SessionConfigFactory implements Provider {
    public final DependencyProvider<String> idProvider;
    public final DependencyProvider<AdLoader> configProvider;
    public final DependencyProvider<AdController> settingsProvider;

    public SessionConfigFactory(DependencyProvider<String> idProvider, DependencyProvider<AdLoader> configProvider, DependencyProvider<AdController> settingsProvider) {
        this.idProvider = idProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new SessionConfig(this.idProvider.get(), this.configProvider.get(), this.settingsProvider.get());
    }
}
