package app.ads.support;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.ads.internal.AdLoadListener;
import app.ads.internal.AdLoaderMap;
import app.ads.internal.AdServerRequester;
import app.ads.internal.AdSession2;
import app.ads.internal.AdSourceModule;
import app.ads.internal.AdSourceType;
import app.ads.internal.AssetLoader;
import app.ads.internal.BrowserSettings;
import app.ads.internal.ClickEmitter;
import app.ads.internal.ComponentPair;
import app.ads.internal.EventBus;
import app.ads.internal.GassExecutors;
import app.ads.internal.HttpErrorHandler;
import app.ads.internal.ProvidedSet;
import app.ads.internal.ListeningExecutorService;
import app.ads.internal.NativeAdInfo;
import app.ads.internal.NetworkRoute;
import app.ads.internal.RenderListenerGroup;
import app.ads.internal.RenderQueue;
import app.ads.internal.RequestAdLoader;
import app.ads.internal.RequestDecorator;
import app.ads.internal.ScheduledLoader;
import app.ads.internal.ServerClient;
import app.ads.internal.ServerLoader;
import app.ads.internal.SetElement;
import app.ads.internal.SingletonSets;
import app.ads.internal.StorageLoader;
import app.ads.internal.SynchronizedCounters;

/**
 * The provides of the request components' load path (RendererComponent, AppComponent3): the HTTP
 * stage, the renderer stage, the ad loader built on them, and the render listeners of a load.
 */
public final class ModuleSupport {
    private ModuleSupport() {
    }

    /** The HTTP stage: the ad request through the fetcher, its listeners told of request and response. */
    public static HttpErrorHandler createLoadPipeline(RenderListenerGroup listeners, AdSession2 config,
            AssetLoader fetcher, ListeningExecutorService executor, ScheduledExecutorService scheduler,
            SynchronizedCounters counters) {
        return new HttpErrorHandler(listeners, config, fetcher, executor, scheduler, counters);
    }

    public static <AdT> ServerLoader<AdT> createServerLoader(ScheduledLoader stageTracker, ServerClient serverClient,
            ProvidedSet loadEventHub, AdServerRequester adServerRequester, Object serverSettings,
            AdLoaderMap<AdT> rendererSelector, ListeningExecutorService executor, ScheduledExecutorService scheduler,
            RenderQueue renderQueue) {
        return new ServerLoader<>(stageTracker, serverClient, loadEventHub, adServerRequester, serverSettings,
                rendererSelector, executor, scheduler, renderQueue);
    }

    public static <AdT> RequestAdLoader<AdT> createAdLoader(HttpErrorHandler loadPipeline, RequestDecorator requestDecorator,
            AdSession2 config, ScheduledLoader stageTracker, BrowserSettings browserSettings,
            ServerLoader<AdT> serverLoader, ClickEmitter interactionHub, ComponentPair renderModule,
            StorageLoader storageLoader, NativeAdInfo requestPayload, ListeningExecutorService executor,
            NetworkRoute networkRoute, RenderQueue renderQueue) {
        return new RequestAdLoader<>(loadPipeline, requestDecorator, config, stageTracker, browserSettings,
                serverLoader, interactionHub, renderModule, storageLoader, requestPayload, executor, networkRoute,
                renderQueue);
    }

    /** The load timeout tracker as a render listener, told on the calling thread. */
    public static SetElement<AdLoadListener> createTimeoutRenderListener(AdSourceModule module, AdSourceType tracker) {
        return new SetElement<>(tracker, GassExecutors.directExecutor);
    }

    /** The request's event dispatcher as a render listener (only while verbose logging is on, as its other sets). */
    public static Set<SetElement<EventBus>> createDispatcherRenderListeners(EventBus dispatcher, Executor executor) {
        return SingletonSets.singletonWith(dispatcher, executor);
    }
}
