/*
 * Collects request-scoped dependencies through setters, then builds a RendererComponent from them
 * together with the app component and freshly created modules. setConfig and setClock reject null
 * with NullPointerException, while the other setters accept any value. buildComponent checks that
 * the clock, context module, config and session store are set before construction. The options, ad
 * config and request params are passed through unchecked and may be null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
    Builder for the native request component ({@link RendererComponent}).
*/
public final class SdkComponentBuilder implements RequestBuilder2 {

    public final AppComponent2 appContext;
    public ListenerRegistry clock;
    /**
     * Assigned directly as a public field, like sessionStore; buildComponent requires both to be
     * non-null.
     */
    public RequestModule contextModule;
    public DependencyPair config;
    public ViewGroupHolder sessionStore;
    public AdConfig listener;
    public ComponentPair sdkOptions;
    public AdRequestParams logger;

    public SdkComponentBuilder(AppComponent2 appContext, AdLoaderUtils loaderUtils) {
        this.appContext = appContext;
    }

    public final SdkComponentBuilder setConfig(DependencyPair config) {
        if (config == null) {
            throw null;
        }
        this.config = config;
        return this;
    }

    public final SdkComponentBuilder setClock(ListenerRegistry clock) {
        if (clock == null) {
            throw null;
        }
        this.clock = clock;
        return this;
    }

    @Override
    public final RequestBuilder2 setAdRequest(AdRequestParams logger) {
        this.logger = logger;
        return this;
    }

    public final BaseRequestHandler buildComponent() {
        // The checks run in this order, so a missing clock is reported before any other missing
        // requirement.
        Preconditions.checkBuilderRequirement(this.clock, ListenerRegistry.class);
        Preconditions.checkBuilderRequirement(this.contextModule, RequestModule.class);
        Preconditions.checkBuilderRequirement(this.config, DependencyPair.class);
        Preconditions.checkBuilderRequirement(this.sessionStore, ViewGroupHolder.class);
        // The native request component is RendererComponent (the parent of the native per-ad
        // components); config and sessionStore are required but read by none of its providers.
        return new RendererComponent(
                this.appContext,
                new AdSourceModule(),
                new ContextEventModule(),
                new EmptyHolder2(),
                new SingletonSets(),
                this.clock,
                this.contextModule,
                new ContextModule(),
                this.sdkOptions,
                this.listener,
                this.logger,
                null);
    }

    @Override
    public final RequestBuilder2 setAdConfig(AdConfig listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public final Object build() {
        return this.buildComponent();
    }

    @Override
    public final RequestBuilder2 setRequestOptions(ComponentPair sdkOptions) {
        this.sdkOptions = sdkOptions;
        return this;
    }
}
