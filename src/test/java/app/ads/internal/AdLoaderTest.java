/*
 * Checks AdLoader, which serves an ad from a RequestCache pool by the request's pool key, or else
 * loads it through the fetcher. The source records every pool request in removeCalls, the fetcher
 * always returns fetched and names component as its request component, and the factory's builder
 * ignores its inputs. In both tests the loader leaves one call queued in its adErrorHandler queue,
 * for the slot key in the pooled case. getRequestComponent answers with the fetcher's component.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.ads.util.Preconditions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The preload-pool loader serves a pooled ad for the request's pool key, else loads it through its fetcher. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    private final List<Callback2> removeCalls = new ArrayList<>();
    private final LoadedAd<ViewAdBase> fetched = new LoadedAd<>();

    private final AdSource<ViewAdBase> source = new AdSource<ViewAdBase>() {
        {
            // Direct executors run callbacks and event reporting on the calling thread.
            callbackExecutor = DirectExecutor.INSTANCE;
            // The work queue hooks do nothing; the reporter only needs somewhere to send task
            // events.
            eventReporter = new ScheduledLoader(GassExecutors.directExecutor, null, new WorkQueue<MappingKey>() {
                @Override public void onCreated(ForwardingFuture2<MappingKey, ?> task) { }
                @Override public void onStarted(ForwardingFuture2<MappingKey, ?> task) { }
                @Override public void onLoaded(ForwardingFuture2<MappingKey, ?> task) { }
                @Override public void onError(ForwardingFuture2<MappingKey, ?> task, Throwable t) { }
            });
            // Records the params it was given and completes at once with null.
            poolRequester = (request, input, output, transform) -> {
                removeCalls.add(request);
                return Preconditions.immediateFuture(null);
            };
        }

        @Override
        public ListenableFuture<ViewAdBase> load(Object request) {
            return null;
        }
    };

    private final AdComponentsSource<ViewAdBase> component = new AdComponentsSource<ViewAdBase>() {
        @Override public AdSource<ViewAdBase> getAdSource() { return source; }
        @Override public ListenerSet getConfig() { return null; }
        @Override public AdSession2 getClock() { return null; }
    };

    private final Object fetcherComponent = new Object();

    private final RequestExecutor3<Object, LoadedAd<ViewAdBase>> fetcher = new RequestExecutor3<Object, LoadedAd<ViewAdBase>>() {
        @Override
        public ListenableFuture<LoadedAd<ViewAdBase>> load(AdRequestHolder2 request, RequestComponentFactory<Object> factory) {
            return Preconditions.immediateFuture(fetched);
        }

        @Override
        public Object getRequestComponent() {
            return component;
        }
    };

    private final RequestComponentFactory<Object> factory = input -> new RequestBuilder2<Object>() {
        @Override public RequestBuilder2<Object> setAdRequest(AdRequestParams adRequest) { return this; }
        @Override public RequestBuilder2<Object> setAdConfig(AdConfig adConfig) { return this; }
        @Override public RequestBuilder2<Object> setRequestOptions(ComponentPair options) { return this; }
        @Override public Object build() { return component; }
    };

    private AdLoader loader(RequestCache pool) {
        AdLoadQueue<ViewAdBase> queue = new AdLoadQueue<>(pool, new EventDispatcher2(),
                new PreloadLoader<ViewAdBase>(fetcher, () -> component));
        // The pool and queue are the same objects the tests inspect afterwards, and DirectExecutor
        // lets get return without running a looper.
        return new AdLoader(pool, queue, fetcher, DirectExecutor.INSTANCE, new CacheHitCallback(null));
    }

    private static AdRequestHolder2 request(String poolKey) {
        Callback2 params = new Callback2();
        params.poolKey = poolKey;
        // The pool key travels in the params object, which is also what the pool request receives.
        return new AdRequestHolder2(null, params);
    }

    @Test
    public void pooledAdIsServedAndThePoolIsToldAndRefilled() throws Exception {
        RequestCache pool = new RequestCache(new RequestCache.Config(2, 60_000));
        LoadedAd<ViewAdBase> pooled = new LoadedAd<>();
        pool.execute(new TextValue("slot"), pooled);
        AdLoader loader = loader(pool);
        AdRequestHolder2 request = request("slot");

        // The pool has a limit of 2 and holds one ad, so serving it takes the slot from 1 to 0.
        Object ad = loader.load(request, factory).get();

        assertSame(pooled, ad);
        assertEquals(0, pool.queues.get(new TextValue("slot")).size());
        assertEquals(1, removeCalls.size());
        // The pool request receives the request's own optional params, which is the Callback2
        // built in request.
        assertSame(request.optionalParams, removeCalls.get(0));
        assertEquals(1, loader.adErrorHandler.queue.size());
        // The queued call resolves to the served slot's key, for refilling it.
        assertEquals(new TextValue("slot"), ((RequestCall) loader.adErrorHandler.queue.get(0)).getResolveRequest());
        assertSame(component, loader.getRequestComponent());
    }

    @Test
    public void keyWithoutPooledAdCountsAMissAndLoadsThroughTheFetcher() throws Exception {
        RequestCache pool = new RequestCache(new RequestCache.Config(2, 60_000));
        AdLoader loader = loader(pool);

        Object ad = loader.load(request("slot"), factory).get();

        assertSame(fetched, ad);
        // An empty slot counts one miss in the pool stats, and the fetcher's ad is returned.
        assertEquals(1, pool.stats.missCount);
        // No pool request is made when nothing was pooled.
        assertEquals(0, removeCalls.size());
        assertEquals(1, loader.adErrorHandler.queue.size());
        assertSame(component, loader.getRequestComponent());
    }
}
