/*
 * Checks the impression wiring built by adEvents. Dispatching onAdOpened to the rewarded-video
 * event set must record an impression only once, however often it is dispatched, and loading or
 * closing must record none. The impression listener is an AtomicInteger counter.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImpressionSchedulerTest {
    private final AtomicInteger impressions = new AtomicInteger();

    /** The per-ad wiring: impression set -> DeferredInitializer -> scheduler -> the module's ad-event set. */
    private AdSignalProvider adEvents() {
        // Every stage uses this direct executor, so a dispatch has reached the counter by the time
        // the assertion runs.
        Executor direct = Runnable::run;
        Dismissable impressionListener = impressions::incrementAndGet;
        DeferredInitializerFactory notifier = new DeferredInitializerFactory(
                () -> Collections.singleton(new SetElement<>(impressionListener, direct)));
        ImpressionSchedulerFactory scheduler = new ImpressionSchedulerFactory(notifier, () -> new AdRequest2(), () -> null, () -> direct);
        ProvidedSetFactory2 entrySet = new ProvidedSetFactory2(new DependencyFactory3(null), scheduler);
        // The set built from the scheduler entry is read back as an AdSignalProvider, on which the
        // tests call dispatch.
        return (AdSignalProvider) new ImmutableSetProvider((ValueProvider) entrySet).get();
    }

    @Test
    public void openingTheAdRecordsTheImpressionOnce() {
        AdSignalProvider events = adEvents();
        events.dispatch(RewardedVideoCallbacks::onAdOpened);
        // A second open adds nothing, so the count stays at 1.
        events.dispatch(RewardedVideoCallbacks::onAdOpened);
        assertEquals(1, impressions.get());
    }

    @Test
    public void loadingOrClosingRecordsNoImpression() {
        AdSignalProvider events = adEvents();
        events.dispatch(RewardedVideoCallbacks::onAdLoaded);
        events.dispatch(RewardedVideoCallbacks::onAdClosed);
        assertEquals(0, impressions.get());
    }
}
