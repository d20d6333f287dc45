package app.ads.internal;

import app.ads.util.Preconditions;

public final class ServiceComponentBuilder implements ServiceComponentBuilderBase
{
    public final ComponentHost componentHost;
    public AdRequestParams requestContext;
    public AdConfig sessionHandle;
    public ProviderModule requestClass;
    public TokenProvider adapterHandler;
    public ComponentPair requestHandler;
    
    public ServiceComponentBuilder(final ComponentHost componentHost, final BuilderToken token) {
        this.componentHost = componentHost;
    }
    
    @Override
    public final ServiceComponentBuilderBase requestHandler(final AdConfig sessionHandle) {
        this.sessionHandle = sessionHandle;
        return this;
    }
    
    @Override
    public final ServiceComponentBuilderBase requestContext(final AdRequestParams requestContext) {
        this.requestContext = requestContext;
        return this;
    }
    
    @Override
    public final Object build() {
        Preconditions.checkInstance(this.requestClass, ProviderModule.class);
        Preconditions.checkInstance(this.adapterHandler, TokenProvider.class);
        return new AppComponent3(this.componentHost, new Utilities(), new JsonSerializer(), new EmptyHolder2(), new SingletonSets(), this.requestClass, this.adapterHandler, new ReferenceHolder(), this.requestHandler, this.requestContext, this.sessionHandle, null);
    }
    
    @Override
    public final ServiceComponentBuilderBase setRequestOptions(final ComponentPair requestHandler) {
        this.requestHandler = requestHandler;
        return this;
    }
}
