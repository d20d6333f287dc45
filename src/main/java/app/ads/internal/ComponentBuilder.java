package app.ads.internal;

import app.ads.util.Preconditions;

public final class ComponentBuilder implements RequestBuilder2 {
    public ComponentPair requestOptions;
    public AdConfig adSettings;
    public ListenerRegistry parent;
    public AdRequestParams adRequest;
    public AdModule adModule;
    public final RendererComponent rendererComponent;

    @Override
    public final Object create() {
        return build();
    }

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

    public final AdComponent build() {
        Preconditions.checkBuilderRequirement(this.parent, ListenerRegistry.class);
        Preconditions.checkBuilderRequirement(this.adModule, AdModule.class);
        return new AdAdapter(this.rendererComponent, new ViewModule(), new EventModule(), new ClickModule(), new ListenerModule(), this.parent, this.adModule, new ReportingModule(), this.requestOptions, this.adSettings, this.adRequest, null);
    }

    public ComponentBuilder(RendererComponent rendererComponent, ComponentKey key) {
        this.rendererComponent = rendererComponent;
    }
}
