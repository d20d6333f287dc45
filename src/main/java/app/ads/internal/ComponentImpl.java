package app.ads.internal;

/**
 * The banner request component (ComponentBuilder3): its request stages, sets and hubs are a
 * {@link RendererComponent} built from the builder's modules (as ApplicationComponent's), and it
 * builds each banner ad's per-ad component (AdComponent) over the ad's view module. The banner's own
 * modules (its ad container, native options, custom-rendered ad listener holder, refresh scheduler)
 * are not read by any of its providers.
 */
public final class ComponentImpl extends BaseRequestHandler implements RenderedAdCreator {
    public final RendererComponent request;

    public ComponentImpl(AppComponent2 root, ViewGroupHolder viewGroup, DependencyPair pair, AdSourceModule adSourceModule,
            ContextEventModule contextEventModule, EmptyHolder2 infoEventModule, SingletonSets eventBusModule,
            ListenerRegistry listenerModule, RequestModule requestModule, ContextModule environmentModule, Holder2 pageSettings,
            ConfigWrapper configWrapper, ComponentPair renderModule, AdConfig targetingModule, AdRequestParams privacyModule,
            Object marker) {
        this.request = new RendererComponent(root, adSourceModule, contextEventModule, infoEventModule, eventBusModule,
                listenerModule, requestModule, environmentModule, renderModule, targetingModule, privacyModule, marker);
    }

    @Override
    public final RenderedAdFactory create(AdapterConfig config, ViewHolder viewHolder) {
        return new AdComponent(this.request, config, viewHolder, null);
    }

    @Override
    public final ResultHolder getStatusTracker() {
        return this.request.getStatusTracker();
    }

    @Override
    public final RequestAdLoader<AppOpenAdShower> getAdSource() {
        return this.request.getAdSource();
    }

    @Override
    public final AdSession2 getClock() {
        return this.request.getClock();
    }

    @Override
    public final ListenerSet getConfig() {
        return this.request.getConfig();
    }

    @Override
    public final ProvidedSet createRequest() {
        return this.request.createRequest();
    }
}
