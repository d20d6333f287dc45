/*
 * Checks two ways InterstitialLoader.loadAd refuses a load. A load with no ad unit id is reported
 * to the listener as invalid and starts nothing. A load made while another pending future is held
 * is refused and leaves that future and its ad unit id in place.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLoaderTest {

    private final AdRequestHolder signalsSource = new AdRequestHolder();
    private final RecordingAdListener listener = new RecordingAdListener();
    private final RequestState3 requestState = new RequestState3();

    private InterstitialLoader loader() {
        // The listener goes into the holder's service reference, so the loader's reports land in
        // RecordingAdListener.calls.
        signalsSource.serviceRef.set(listener);
        return new InterstitialLoader(RuntimeEnvironment.getApplication(), Runnable::run, null, signalsSource,
                null, requestState);
    }

    @Test
    public void aLoadWithoutAnAdUnitIdIsReportedAsInvalidAndStartsNothing() throws Exception {
        InterstitialLoader loader = loader();

        assertFalse(loader.loadAd(null, null, null, null));

        // The listener first gets the invalid-id error, then a failure with code 1.
        assertEquals(List.of("error Invalid ad unit ID.", "failed 1"), listener.calls);
        assertNull(loader.pendingFuture);
        assertFalse(loader.isLoading());
    }

    @Test
    public void aLoadWhileAnotherRunsIsRefusedAndKeepsTheRunningSettings() throws Exception {
        InterstitialLoader loader = loader();
        ListenableSettableFuture<InterstitialAd> running = new ListenableSettableFuture<>();
        // A held pending future stands for a load that is already running.
        loader.pendingFuture = running;
        requestState.adUnitId = "running-unit";

        assertFalse(loader.loadAd(null, "other-unit", null, null));

        assertSame(running, loader.pendingFuture);
        assertEquals("running-unit", requestState.adUnitId);
    }
}
