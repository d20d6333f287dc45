/*
 * Feeds one request into AdLoadQueue over a RequestCache pool and counts loads through a
 * PreloadLoader whose service always returns a ready ad. CountingService counts load calls. SOURCE
 * and COMPONENT supply the ad source that PreloadLoader attaches to each loaded ad, and request
 * builds a call keyed by a TextValue pool key.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.ads.util.Preconditions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The preload queue loads ads for a pool key until the pool holds as many as its config allows. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadQueueTest {

    static final class CountingService implements RequestExecutor3<Object, LoadedAd<ViewAdBase>> {
        int loads;

        @Override
        public ListenableFuture<LoadedAd<ViewAdBase>> load(AdRequestHolder2 adRequest, RequestComponentFactory<Object> factory) {
            loads++;
            // Each load completes at once with a new empty ad, so processQueue sees its results
            // without waiting.
            return Preconditions.immediateFuture(new LoadedAd<ViewAdBase>());
        }

        @Override
        public Object getRequestComponent() {
            return null;
        }
    }

    static final AdSource<ViewAdBase> SOURCE = new AdSource<ViewAdBase>() {
        @Override
        public ListenableFuture<ViewAdBase> load(Object request) {
            return null;
        }
    };

    static final AdComponentsSource<ViewAdBase> COMPONENT = new AdComponentsSource<ViewAdBase>() {
        @Override public AdSource<ViewAdBase> getAdSource() { return SOURCE; }
        @Override public ListenerSet getConfig() { return null; }
        @Override public AdSession2 getClock() { return null; }
    };

    static CallWrapper<Object> request(String key) {
        // Runs on DirectExecutor with the pool key wrapped in TextValue, the key the pool files
        // ads under.
        return new CallWrapper<>(null, new AdRequestHolder2(null), null, "ad", DirectExecutor.INSTANCE, null, new TextValue(key));
    }

    @Test
    public void loadsFillThePoolUpToItsLimit() {
        RequestCache pool = new RequestCache(new RequestCache.Config(2, 60_000));
        CountingService service = new CountingService();
        AdLoadQueue<ViewAdBase> queue = new AdLoadQueue<>(pool, new EventDispatcher2(),
                new PreloadLoader<ViewAdBase>(service, () -> COMPONENT));

        synchronized (queue) {
            queue.processQueue(request("slot"));
        }

        // With a limit of 2 and an empty pool, one request leads to two loads, filling the slot's
        // queue to 2.
        assertEquals(2, service.loads);
        TimedQueue pooled = pool.queues.get(new TextValue("slot"));
        assertEquals(2, pooled.size());
        // The pooled ad carries the source from COMPONENT, attached by PreloadLoader.
        assertSame(SOURCE, ((LoadedAd<?>) pooled.poll().value).adSource);
    }

    @Test
    public void requestForAFullPoolIsDroppedWithoutLoading() {
        RequestCache pool = new RequestCache(new RequestCache.Config(1, 60_000));
        // With a limit of 1, this single pooled ad already fills the slot.
        pool.execute(new TextValue("slot"), new LoadedAd<ViewAdBase>());
        CountingService service = new CountingService();
        AdLoadQueue<ViewAdBase> queue = new AdLoadQueue<>(pool, new EventDispatcher2(),
                new PreloadLoader<ViewAdBase>(service, () -> COMPONENT));

        synchronized (queue) {
            queue.processQueue(request("slot"));
        }

        assertEquals(0, service.loads);
        // The request is dropped rather than left in the queue for later.
        assertEquals(0, queue.queue.size());
    }
}
