/*
 * Drives NativeAdLoader.loadAd through a root component from ClientApi and a ServiceHolder4 whose
 * listener slot holds a RecordingAdListener. A request carrying an AdIdParcel and an ad unit
 * starts a loader. If either is missing, loadAd returns false; then, while the main looper is
 * drained, the listener gets an error message and a failure code, and the loader is not left
 * loading.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {

    private final RecordingAdListener listener = new RecordingAdListener();
    /**
     * JUnit makes a new instance for each test, so each test gets its own root and listener.
     */
    private final AppComponent2 root = ClientApi.instance.root(RuntimeEnvironment.getApplication(), null);

    private NativeAdLoader loader() {
        ServiceHolder4 requestBuilder = new ServiceHolder4(new AppConfig(new MediationRegistry()));
        requestBuilder.holder.serviceRef.set(listener);
        return new NativeAdLoader(root, RuntimeEnvironment.getApplication(), requestBuilder, new RequestState3());
    }

    private static AdRequestParcel2 request(AdIdParcel contentInfo) {
        // Only contentInfo differs between tests; every other argument keeps the same fixed value.
        return new AdRequestParcel2(8, 0L, new Bundle(), 0, null, false, 0, false, null, null, null, null,
                new Bundle(), new Bundle(), null, null, null, false, contentInfo, 0, null, null, 0);
    }

    private void awaitCalls(int count) throws InterruptedException {
        // This runs up to 100 rounds of draining the main looper and sleeping 20 ms, about two
        // seconds in all. It stops early once count calls are recorded and never fails by itself,
        // leaving that to the asserts.
        for (int i = 0; i < 100 && listener.calls.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aNativeLoadStartsThroughTheRootsNativeComponent() throws Exception {
        NativeAdLoader loader = loader();

        assertTrue(loader.loadAd(request(new AdIdParcel("label", "payload")), "unit", new LoadOptions(2),
                new AdListener3<ViewAdBase>() {
                    @Override public void onComplete(ViewAdBase ad) {}
                    @Override public void onFailure() {}
                }));

        assertNotNull(loader.currentLoader);
        // The LoadOptions value 2 is kept as the loader state's count.
        assertEquals(2, loader.loaderState.count);
    }

    @Test
    public void anAppWithoutAnAppIdFailsTheLoadAsAppIdMissing() throws Exception {
        NativeAdLoader loader = loader();

        assertFalse(loader.loadAd(request(null), "unit", null, null));

        awaitCalls(2);
        // Each failure gives two calls, the error message and then the failure code: 8 for a
        // missing app ID, 1 for an invalid ad unit.
        assertEquals(List.of("error The ad request was not made because the app ID is missing.", "failed 8"),
                listener.calls);
        assertFalse(loader.isLoading());
    }

    @Test
    public void aRequestCarryingItsAppInfoButNoAdUnitIdFailsAsInvalidAdUnit() throws Exception {
        NativeAdLoader loader = loader();

        assertFalse(loader.loadAd(request(new AdIdParcel("label", "payload")), null, null, null));

        awaitCalls(2);
        assertEquals(List.of("error Invalid ad unit ID.", "failed 1"), listener.calls);
        assertFalse(loader.isLoading());
    }
}
