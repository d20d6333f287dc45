/*
 * Gathers the parts of one ad request and builds a renderer component from them. Its setters
 * return the builder for chaining. build needs config and options to be set, while the ad config,
 * the request options pair and the request parameters may be left null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ComponentBuilder2 implements RequestBuilder2 {
    public AdConfig callback;
    public ComponentPair context;
    public AdRequestParams settings;
    public ListenerRegistry config;
    public RequestModule options;
    public final AppComponent2 owner;

    public ComponentBuilder2(AppComponent2 owner, AdLoaderUtils utils) {
        this.owner = owner;
    }

    @Override
    public final RequestBuilder2 setAdConfig(AdConfig adConfig) {
        this.callback = adConfig;
        return this;
    }

    @Override
    public final Object build() {
        // checkBuilderRequirement fails the build if config or options is null, before any module
        // is created.
        Preconditions.checkBuilderRequirement(this.config, ListenerRegistry.class);
        Preconditions.checkBuilderRequirement(this.options, RequestModule.class);
        // Each build creates new modules and passes a final null argument.
        return new RendererComponent(this.owner, new AdSourceModule(),
                new ContextEventModule(), new EmptyHolder2(), new SingletonSets(),
                this.config, this.options, new ContextModule(),
                this.context, this.callback, this.settings, null);
    }

    @Override
    public final RequestBuilder2 setAdRequest(AdRequestParams requestInfo) {
        this.settings = requestInfo;
        return this;
    }

    @Override
    public final RequestBuilder2 setRequestOptions(ComponentPair context) {
        this.context = context;
        return this;
    }
}
