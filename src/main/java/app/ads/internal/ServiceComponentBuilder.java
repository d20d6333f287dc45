/*
 * Builds the ad-request component step by step. The setters store the ad config, request
 * parameters and request options and return this, so calls can be chained. build() checks
 * requestClass and adapterHandler with Preconditions.checkInstance, then creates an AppComponent3
 * from the host, new module instances and the stored values. Values never set are passed as null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ServiceComponentBuilder implements RequestBuilder2
{
    public final AppComponent2 componentHost;
    public AdRequestParams requestContext;
    public AdConfig sessionHandle;
    public ListenerRegistry requestClass;
    public RequestModule adapterHandler;
    public ComponentPair requestHandler;
    
    /**
     * The token argument is not stored.
     */
    public ServiceComponentBuilder(final AppComponent2 componentHost, final AdLoaderUtils token) {
        this.componentHost = componentHost;
    }
    
    @Override
    public final RequestBuilder2 setAdConfig(final AdConfig sessionHandle) {
        this.sessionHandle = sessionHandle;
        return this;
    }
    
    @Override
    public final RequestBuilder2 setAdRequest(final AdRequestParams requestContext) {
        this.requestContext = requestContext;
        return this;
    }
    
    @Override
    public final Object build() {
        // Both fields are checked before the component is created.
        Preconditions.checkInstance(this.requestClass, ListenerRegistry.class);
        Preconditions.checkInstance(this.adapterHandler, RequestModule.class);
        return new AppComponent3(this.componentHost, new AdSourceModule(), new ContextEventModule(), new EmptyHolder2(), new SingletonSets(), this.requestClass, this.adapterHandler, new ContextModule(), this.requestHandler, this.sessionHandle, this.requestContext, null);
    }
    
    @Override
    public final RequestBuilder2 setRequestOptions(final ComponentPair requestHandler) {
        this.requestHandler = requestHandler;
        return this;
    }
}
