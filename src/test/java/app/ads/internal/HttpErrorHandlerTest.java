/*
 * Drives HttpErrorHandler.apply with an ad request whose remote fetch fails with an AdException2
 * carrying an HTTP 404 message. The request goes through an AssetLoader on direct executors to the
 * stubbed CacheStore. The test checks that the returned future fails with that message, that the
 * Tracker saw the request but no response, and that the SynchronizedCounters policy ends at state
 * 404.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;

import app.ads.util.Preconditions;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tracked request stage: its load listener hears of the request, and an HTTP error reaches the error handler. */
@RunWith(RobolectricTestRunner.class)
public class HttpErrorHandlerTest {

    /**
     * Keeps the last request given to execute and the last response given to onEvent; response
     * stays null unless onEvent is called with one.
     */
    static final class Tracker implements AdLoadListener {
        Callback2 request;
        ComponentPair response;

        @Override
        public void execute(Callback2 request) {
            this.request = request;
        }

        @Override
        public void onEvent(ComponentPair response) {
            this.response = response;
        }
    }

    @Test
    public void aFailedRequestIsTrackedAndItsHttpCodeReachesTheErrorHandler() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resets the global session store's prefs and initializes FlagKeys with the test
        // application before the flag is written.
        AdsGlobals.INSTANCE.sessionStore.prefs = null;
        FlagKeys.initialize(context);
        // Turns on TRACK_RESPONSE_STATE in the "google_ads_flags" preferences; commit writes
        // synchronously, before the pipeline is built.
        context.getSharedPreferences("google_ads_flags", 0).edit()
                .putBoolean("FlagKeys.TRACK_RESPONSE_STATE", true).commit();
        // The remote ad request service (absent in this build) answers with an HTTP error.
        CacheStore service = new CacheStore() {
            @Override
            public ListenableFuture<InputStream> fetch(Callback2 request, int callingUid) {
                return Preconditions.immediateFailedFuture(
                        new AdException2(ErrorCode.INTERNAL_ERROR, "Received error HTTP response code: 404"));
            }
        };
        ListeningExecutorService direct = GassExecutors.directExecutor;
        AssetLoader assets = new AssetLoader(direct, direct, new ConfigStore(), () -> service);
        SynchronizedCounters policy = new SynchronizedCounters();
        Tracker tracker = new Tracker();
        HttpErrorHandler pipeline = new HttpErrorHandler(tracker, new AdSession2(), assets, direct,
                Executors.newSingleThreadScheduledExecutor(), policy);
        Callback2 request = new Callback2();
        request.remoteUrl = "http://127.0.0.1/ad";

        ListenableFuture<?> result = pipeline.apply(request);

        try {
            result.get();
            fail("the request should fail");
        } catch (ExecutionException e) {
            assertEquals("Received error HTTP response code: 404", e.getCause().getMessage());
        }
        assertSame(request, tracker.request);
        assertNull(tracker.response);
        // The policy records 404, the code of the failed response.
        assertEquals(404, policy.state);
    }
}
