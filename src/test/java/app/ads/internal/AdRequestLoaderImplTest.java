/*
 * Drives AdRequestLoaderImpl with a CacheStore whose fetch always returns a failed future. It
 * checks that the failure surfaces through the future returned by load and that the loader stores
 * the HTTP status in its SynchronizedCounters. Flags are reset, and the enabled flag is written to
 * the preferences before the loader is built.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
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

/** The ad request stage: a request the ad request service answers with an HTTP error fails the load, and the loader keeps that code. */
@RunWith(RobolectricTestRunner.class)
public class AdRequestLoaderImplTest {

    @Test
    public void aFailedRequestFailsTheLoadAndTheLoaderRecordsItsHttpCode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Drops any preferences handle left by an earlier test before FlagKeys.initialize runs.
        AdsGlobals.INSTANCE.sessionStore.prefs = null;
        FlagKeys.initialize(context);
        // The flag key carries the "FlagKeys." prefix inside the google_ads_flags file; commit
        // writes synchronously, so the value is stored before the load starts.
        context.getSharedPreferences("google_ads_flags", 0).edit()
                .putBoolean("FlagKeys.ENABLED_FLAG", true).commit();
        // The remote ad request service (absent in this build) answers with an HTTP error.
        CacheStore service = new CacheStore() {
            @Override
            public ListenableFuture<InputStream> fetch(Callback2 request, int callingUid) {
                // An already-failed future hands the exception to anything chained on it as soon
                // as that stage is attached.
                return Preconditions.immediateFailedFuture(
                        new AdException2(ErrorCode.INTERNAL_ERROR, "Received error HTTP response code: 503"));
            }
        };
        ListeningExecutorService direct = GassExecutors.directExecutor;
        AssetLoader assets = new AssetLoader(direct, direct, new ConfigStore(), () -> service);
        SynchronizedCounters counters = new SynchronizedCounters();
        AdRequestLoaderImpl loader = new AdRequestLoaderImpl(new AdSession2(), assets, direct,
                Executors.newSingleThreadScheduledExecutor(), counters);
        Callback2 request = new Callback2();
        request.remoteUrl = "http://127.0.0.1/ad";

        ListenableFuture<ComponentPair> result = loader.load(request);

        try {
            result.get();
            fail("the load should fail");
        } catch (ExecutionException e) {
            // The cause keeps the service's message word for word, so the loader passes the
            // exception through without replacing its message.
            assertEquals("Received error HTTP response code: 503", e.getCause().getMessage());
        }
        // counters.state must hold 503, the status code named in the failed response.
        assertEquals(503, counters.state);
    }
}
