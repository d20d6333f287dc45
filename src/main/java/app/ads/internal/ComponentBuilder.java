package app.ads.internal;

import app.ads.util.Preconditions;

public final class ComponentBuilder implements RequestBuilder2 {
    public RequestOptions requestOptions;
    public AdSettings adSettings;
    public ProviderModule parent;
    public AdAdapterRequest adRequest;
    public AdModule adModule;
    public final RendererComponent rendererComponent;

    @Override
    public final Object create() {
        return build();
    }

    public final ComponentBuilder setModule(ProviderModule module) {
        if (module != null) {
            this.parent = module;
            return this;
        }
        throw null;
    }

    @Override
    public final RequestBuilder2 setAdRequest(AdAdapterRequest adRequest) {
        this.adRequest = adRequest;
        return this;
    }

    @Override
    public final RequestBuilder2 setRequestOptions(RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
        return this;
    }

    @Override
    public final RequestBuilder2 setAdConfig(AdSettings adSettings) {
        this.adSettings = adSettings;
        return this;
    }

    public final AdComponent build() {
        Preconditions.checkBuilderRequirement(this.parent, ProviderModule.class);
        Preconditions.checkBuilderRequirement(this.adModule, AdModule.class);
        return new AdAdapter(this.rendererComponent, new ViewModule(), new EventModule(), new ClickModule(), new ListenerModule(), this.parent, this.adModule, new ReportingModule(), this.requestOptions, this.adSettings, this.adRequest, null);
    }

    public ComponentBuilder(RendererComponent rendererComponent, ComponentKey key) {
        this.rendererComponent = rendererComponent;
    }
}
