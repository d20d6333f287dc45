/*
 * Tests AdapterResponseMapper.loadAd, which takes a native ad from an adapter, reports it to an
 * AdEventCallback and returns a result. The callback appends whatever it receives to one list, so
 * each test can check both the count and the kind of report. The remote interface is a proxy whose
 * methods all return null.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;

import ads.sdk.client.core.internal.remote.ListenerBridge;
import app.ads.mediation.NativeAdViewHolder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An adapter's loaded native ad reaches the RTB native callback as a unified native ad mapper. */
@RunWith(RobolectricTestRunner.class)
public class AdapterResponseMapperTest {
    /**
     * JUnit creates a fresh test instance for each test method, so each test starts with an empty
     * list.
     */
    private final List<Object> received = new ArrayList<>();
    private final AdEventCallback callback = new AdEventCallback() {
        @Override public void onNativeAdLoaded(UnifiedNativeAdMapper ad) { received.add(ad); }
        @Override public void onAdError(String message) { received.add(message); }
        @Override public void onAdError(AdResponseParcel error) { received.add(error); }
        @Override public IBinder asBinder() { return null; }
    };
    /**
     * A proxy that answers every call with null; the test only checks that this same object ends
     * up in the returned bridge.
     */
    private final RemoteCallbackInterface remote = (RemoteCallbackInterface) Proxy.newProxyInstance(
            RemoteCallbackInterface.class.getClassLoader(), new Class<?>[] {RemoteCallbackInterface.class},
            (proxy, method, args) -> null);

    @Test
    public void aLoadedAdIsHandedOnAsAMapperOfItsAssets() throws Exception {
        NativeAdViewHolder ad = new NativeAdViewHolder();
        // Only the headline is set; the assertions below show how unset assets come through: an
        // empty image list and a star rating of -1.0.
        ad.headline = "Headline";

        Object result = new AdapterResponseMapper(callback, remote).loadAd(ad);

        assertEquals(1, received.size());
        UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) received.get(0);
        assertEquals("Headline", mapper.getHeadline());
        assertTrue(mapper.getImages().isEmpty());
        assertEquals(-1.0d, mapper.getStarRating(), 0.0d);
        // The returned object is a ListenerBridge holding the very remote interface passed in.
        assertSame(remote, ((ListenerBridge) result).callback);
    }

    @Test
    public void aNullAdIsReportedAsAnError() {
        // A null ad produces no mapper: the callback gets the String overload of onAdError, and
        // loadAd returns null.
        Object result = new AdapterResponseMapper(callback, remote).loadAd(null);

        assertNull(result);
        assertEquals(1, received.size());
        assertEquals("Adapter returned null.", received.get(0));
    }
}
