/*
 * Runs an ad load and keeps the request component it used, so getRequestComponent can return it
 * afterwards. If the request has optionalParams, load builds a component from the given factory
 * and loads from that component's ad source. Otherwise it hands the whole load to the delegate and
 * copies the component the delegate reports. load writes the component and getRequestComponent
 * reads it, both under this object's lock.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import javax.annotation.concurrent.GuardedBy;

public final class RequestComponentHolder<RequestComponentT extends AdComponentsSource<AdT>, AdT>
    implements RequestExecutor3
{
    public final RequestExecutor3<RequestComponentT, AdT> requestComponentFactory;

    @GuardedBy("this")
    public RequestComponentT requestComponent;

    public RequestComponentHolder(RequestExecutor3<RequestComponentT, AdT> requestComponentFactory)
    {
        this.requestComponentFactory = requestComponentFactory;
    }

    @Override
    public final synchronized ListenableFuture load(AdRequestHolder2 loadrequest,
	RequestComponentFactory factory)
    {
        if (loadrequest.optionalParams != null)
        {
            RequestComponentT requestcomponenttype = (RequestComponentT)factory.createRequestComponent(loadrequest.request)
                    .build();
            // The component is stored before adsource.load runs, so it can be read even if that
            // load throws.
            requestComponent = requestcomponenttype;
            AdSource adsource = requestcomponenttype.getAdSource();
            Callback2 callback2 = loadrequest.optionalParams;
            
            return adsource.load(Preconditions.checkNotNull(callback2));
        } else
        {
            ListenableFuture<AdT> listenablefuture = requestComponentFactory.load(loadrequest, factory);
            // Read after load so that it picks up the component the delegate built for this
            // load.
            RequestComponentT obj = (RequestComponentT) requestComponentFactory.getRequestComponent();
            requestComponent = obj;
            return listenablefuture;
        }
    }

    @Override
    public final Object getRequestComponent()
    {
        AdComponentsSource component;
        // Reads under the same lock that load holds while writing.
        synchronized (this)
        {
            component = requestComponent;
        }
        return component;
    }
}
