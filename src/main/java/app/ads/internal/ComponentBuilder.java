/*
 * Collects the options, settings and request for an ApplicationComponent through chained setters,
 * then constructs it in build(). Setters may run in any order and overwrite earlier values.
 * build() passes the parent registry and ad module to the builder-requirement check before
 * constructing, so both must be set first.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ComponentBuilder implements RequestBuilder2 {
    public ComponentPair requestOptions;
    public AdConfig adSettings;
    public ListenerRegistry parent;
    public AdRequestParams adRequest;
    public AdModule adModule;
    public final AppComponent2 rendererComponent;

    /**
     * Generic entry point that returns the same result as build().
     */
    public final Object create() {
        return build();
    }

    /**
     * Unlike the other setters, this one rejects null with a NullPointerException and does not
     * store it.
     */
    public final ComponentBuilder setModule(ListenerRegistry module) {
        if (module != null) {
            this.parent = module;
            return this;
        }
        throw null;
    }

    @Override
    public final RequestBuilder2 setAdRequest(AdRequestParams adRequest) {
        this.adRequest = adRequest;
        return this;
    }

    @Override
    public final RequestBuilder2 setRequestOptions(ComponentPair requestOptions) {
        this.requestOptions = requestOptions;
        return this;
    }

    @Override
    public final RequestBuilder2 setAdConfig(AdConfig adSettings) {
        this.adSettings = adSettings;
        return this;
    }

    public final ApplicationComponent build() {
        Preconditions.checkBuilderRequirement(this.parent, ListenerRegistry.class);
        Preconditions.checkBuilderRequirement(this.adModule, AdModule.class);
        // The renderer component comes from the constructor, and the rest comes from the setters,
        // so options, settings and request may still be null here.
        return new ApplicationComponent(this.rendererComponent, this.parent, this.adModule, this.requestOptions, this.adSettings, this.adRequest);
    }

    public ComponentBuilder(AppComponent2 rendererComponent, AdLoaderUtils key) {
        this.rendererComponent = rendererComponent;
    }
}
