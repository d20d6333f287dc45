/*
 * Factory that builds a fresh component graph on each get call and returns the ad loader factory
 * it provides. It reads all five providers first, then fills a builder from the app component with
 * the client factory, request registry, settings pair, scheduler wrapper and two empty holders,
 * builds it, and takes the renderer selector from the built request component.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class PipelineProvider implements Factory {
    public final ValueProvider<AppComponent2> factoryProvider;
    public final ValueProvider<RequestModule.Builder> builderProvider;
    public final ValueProvider<ListenerRegistry> registryProvider;
    public final ValueProvider<DependencyPair> settingsProvider;
    public final ValueProvider<DelayedScheduler> schedulerProvider;

    public PipelineProvider(ValueProvider<AppComponent2> factoryProvider, ValueProvider<RequestModule.Builder> builderProvider, ValueProvider<ListenerRegistry> registryProvider, ValueProvider<DependencyPair> settingsProvider, ValueProvider<DelayedScheduler> schedulerProvider) {
        this.factoryProvider = factoryProvider;
        this.builderProvider = builderProvider;
        this.registryProvider = registryProvider;
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        AppComponent2 factory = this.factoryProvider.get();
        RequestModule.Builder clientBuilder = this.builderProvider.get();
        ListenerRegistry registry = this.registryProvider.get();
        DependencyPair settings = this.settingsProvider.get();
        DelayedScheduler scheduler = this.schedulerProvider.get();
        ComponentBuilder3 builder = factory.createBuilder();
        // The builder from builderProvider is built here, so each call gets a new client factory.
        builder.clientFactory = clientBuilder.build();
        builder.setRequestConfig(registry);
        builder.setPair(settings);
        // Both the page settings holder and the view group holder wrap null here.
        builder.pageSettings = new Holder2(null);
        builder.configWrapper = new ConfigWrapper(scheduler);
        builder.viewGroup = new ViewGroupHolder(null);
        // The cast requires the built component to be a ComponentImpl; any other type fails with
        // ClassCastException.
        AdLoaderFactory2 adLoaderFactory = ((ComponentImpl) builder.build()).request.rendererSelectorProvider.get();
        Preconditions.checkNotNull(adLoaderFactory, "Cannot return null from a non-@Nullable @Provides method");
        return adLoaderFactory;
    }
}
