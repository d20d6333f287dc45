package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {

    private final AdRequestHolderTest.RecordingListener listener = new AdRequestHolderTest.RecordingListener();

    private NativeAdLoader loader() {
        ServiceHolder4 requestBuilder = new ServiceHolder4(new AppConfig(new MediationRegistry()));
        requestBuilder.holder.serviceRef.set(listener);
        AdResponseFactory root = new AdResponseFactory() {
            @Override public Executor executor() { return Runnable::run; }
            @Override public ScheduledExecutorService scheduledExecutor() { return null; }
            @Override public SdkComponentBuilder nativeComponentBuilder() { throw new AssertionError(); }
            @Override public RequestBuilder3 newRequestBuilder() { throw new AssertionError(); }
            @Override public ServiceComponentBuilder createComponent() { throw new AssertionError(); }
        };
        return new NativeAdLoader(root, RuntimeEnvironment.getApplication(), requestBuilder, new RequestState3());
    }

    private static AdRequestParcel2 request(AdIdParcel contentInfo) {
        return new AdRequestParcel2(8, 0L, new Bundle(), 0, null, false, 0, false, null, null, null, null,
                new Bundle(), new Bundle(), null, null, null, false, contentInfo, 0, null, null, 0);
    }

    @Test
    public void anAppWithoutAnAppIdFailsTheLoadAsAppIdMissing() throws Exception {
        NativeAdLoader loader = loader();

        assertFalse(loader.loadAd(request(null), "unit", null, null));

        assertEquals(List.of("error The ad request was not made because the app ID is missing.", "failed 8"),
                listener.calls);
        assertFalse(loader.isLoading());
    }

    @Test
    public void aRequestCarryingItsAppInfoButNoAdUnitIdFailsAsInvalidAdUnit() throws Exception {
        NativeAdLoader loader = loader();

        assertFalse(loader.loadAd(request(new AdIdParcel("label", "payload")), null, null, null));

        assertEquals(List.of("error Invalid ad unit ID.", "failed 1"), listener.calls);
        assertFalse(loader.isLoading());
    }
}
