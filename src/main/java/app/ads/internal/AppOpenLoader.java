package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Loads app-open ads: each request component is the app-open one (RendererComponent, whose renderer
 * is "FirstPartyRendererAppOpen"), built from the root's builder with the loader's container.
 */
public final class AppOpenLoader
        extends AppOpenAdLoaderBase<AppOpenAdShower, BaseRequestHandler, RequestBuilder2<BaseRequestHandler>> {

    public AppOpenLoader(Context context, Executor executor, AdResponseFactory signalsProvider,
            ResultHolder listenerSet, RequestState3 requestStorage) {
        super(context, executor, signalsProvider, new RequestComponentRunner<>(), listenerSet, requestStorage);
    }

    /** With the given loader of request components (ServiceProviderFactory's). */
    public AppOpenLoader(Context context, Executor executor, AdResponseFactory signalsProvider,
            RequestExecutor3<BaseRequestHandler, AppOpenAdShower> loader, ResultHolder listenerSet,
            RequestState3 requestStorage) {
        super(context, executor, signalsProvider, loader, listenerSet, requestStorage);
    }

    @Override
    public final RequestBuilder2<BaseRequestHandler> createRequestComponent(ViewGroupHolder wrapper,
            RequestModule options, ListenerRegistry listeners) {
        SdkComponentBuilder builder = signalsProvider.nativeComponentBuilder();
        builder.contextModule = options;
        builder.setClock(listeners);
        builder.sessionStore = wrapper;
        // An app-open request has no native ad options; the component reads none.
        builder.setConfig(new DependencyPair(null, null));
        return builder;
    }
}
