package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * The request component's ad source (RendererComponent/AppComponent3 createAdLoader): a load sends
 * the ad request (completed by the decorator) through the HTTP stage (loadPipeline: the ad request
 * service, see CacheStore) and renders the response in the RENDERER stage (serverLoader), both as
 * stages of the request's task graph (stageTracker), whose listeners see them. The other inputs it
 * is built with are only kept.
 */
public final class RequestAdLoader<AdT> extends AdSource<AdT> {
    public final HttpErrorHandler loadPipeline;
    public final RequestDecorator requestDecorator;
    public final AdSession2 config;
    public final ScheduledLoader stageTracker;
    public final BrowserSettings browserSettings;
    public final ServerLoader<AdT> serverLoader;
    public final ClickEmitter interactionHub;
    public final ComponentPair renderModule;
    public final StorageLoader storageLoader;
    public final NativeAdInfo requestPayload;
    public final ListeningExecutorService executor;
    public final NetworkRoute networkRoute;
    public final RenderQueue renderQueue;

    public RequestAdLoader(HttpErrorHandler loadPipeline, RequestDecorator requestDecorator, AdSession2 config,
            ScheduledLoader stageTracker, BrowserSettings browserSettings, ServerLoader<AdT> serverLoader,
            ClickEmitter interactionHub, ComponentPair renderModule, StorageLoader storageLoader,
            NativeAdInfo requestPayload, ListeningExecutorService executor, NetworkRoute networkRoute,
            RenderQueue renderQueue) {
        this.loadPipeline = loadPipeline;
        this.requestDecorator = requestDecorator;
        this.config = config;
        this.stageTracker = stageTracker;
        this.browserSettings = browserSettings;
        this.serverLoader = serverLoader;
        this.interactionHub = interactionHub;
        this.renderModule = renderModule;
        this.storageLoader = storageLoader;
        this.requestPayload = requestPayload;
        this.executor = executor;
        this.networkRoute = networkRoute;
        this.renderQueue = renderQueue;
        this.callbackExecutor = executor;
        this.eventReporter = stageTracker;
        this.requestFactory = requestDecorator;
    }

    /** The request's load: a request of the component's ad unit (InterstitialLoader's pending load). */
    public final ListenableFuture<AdT> getFuture() {
        return load(null);
    }

    /** request: the Callback2 to send, or null for a request of the component's ad unit. */
    @Override
    public final ListenableFuture<AdT> load(Object request) {
        Callback2 adRequest = this.requestDecorator.decorate(request != null ? (Callback2) request : new Callback2());
        ForwardingFuture2 response = this.stageTracker.submitSingle(MappingKey.HTTP, Preconditions.immediateFuture(adRequest))
                .transform(this.loadPipeline).build();
        return forward(response);
    }

    /** The RENDERER stage: renders a server response into the ad. */
    @Override
    public final ListenableFuture<AdT> forward(ListenableFuture response) {
        return this.stageTracker.submitSingle(MappingKey.RENDERER, (ListenableFuture<ComponentPair>) response)
                .transform(this.serverLoader).build();
    }
}
