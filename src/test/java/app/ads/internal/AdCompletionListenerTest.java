/*
 * Checks how the completion listener from AdCompletionListenerFactory reports, depending on the
 * request's type, to impression listeners through DeferredInitializer and to load listeners
 * through LoadEmitter. Each listener counts into its own AtomicInteger and runs via Runnable::run,
 * so it is called inside the listener call and the counts can be read right away.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdCompletionListenerTest {

    private final AtomicInteger impressions = new AtomicInteger();
    private final AtomicInteger finished = new AtomicInteger();

    private AdCompletionListener listenerFor(int type) {
        AdRequest2 state = new AdRequest2();
        state.type = type;
        DeferredInitializer completer = new DeferredInitializer(
                Collections.singleton(new SetElement<Dismissable>(impressions::incrementAndGet, Runnable::run)));
        LoadEmitter loadEmitter = new LoadEmitter(
                Collections.singleton(new SetElement<LoadListener>(finished::incrementAndGet, Runnable::run)));
        return new AdCompletionListenerFactory(() -> state, () -> completer, () -> loadEmitter).get();
    }

    @Test
    public void typeOneWaitsForTheFinishedEventAndReportsItOnce() {
        AdCompletionListener listener = listenerFor(1);
        listener.onReady();
        // For type 1, readiness plus an event whose second flag is false reports nothing yet.
        listener.onEvent(new AdInfo(true, false, null));
        assertEquals(0, impressions.get());
        assertEquals(0, finished.get());

        listener.onEvent(new AdInfo(true, true, null));
        // A repeated event with both flags true is reported only once to each listener.
        listener.onEvent(new AdInfo(true, true, null));
        assertEquals(1, impressions.get());
        assertEquals(1, finished.get());
    }

    @Test
    public void otherTypesCompleteOnReady() {
        AdCompletionListener listener = listenerFor(0);
        listener.onReady();
        // Any other type completes on the first onReady; a second onReady adds nothing, and load
        // listeners are never told.
        listener.onReady();
        assertEquals(1, impressions.get());
        assertEquals(0, finished.get());
    }
}
