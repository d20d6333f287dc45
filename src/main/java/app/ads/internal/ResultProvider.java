package app.ads.internal;

public final class ResultProvider implements Provider {
    public final DependencyProvider<String> nameProvider;
    public final DependencyProvider<AdLoader> adLoaderProvider;
    public final DependencyProvider<AdController> adControllerProvider;

    public ResultProvider(DependencyProvider<String> nameProvider, DependencyProvider<AdLoader> adLoaderProvider, DependencyProvider<AdController> adControllerProvider) {
        this.nameProvider = nameProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.adControllerProvider = adControllerProvider;
    }

    @Override
    public final Object get() {
        return new AppOpenAdWrapper(this.nameProvider.get(), this.adLoaderProvider.get(), this.adControllerProvider.get());
    }
}
