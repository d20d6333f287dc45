/*
 * Sends three callbacks through AdListenerProxy into an AdListenerStub whose every override
 * records a name. It then checks their order and that each one landed in its own callback.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The receiving side of IAdListener reads each code as AdListenerProxy sends it. */
@RunWith(RobolectricTestRunner.class)
public class AdListenerStubTest {

    @Test
    public void leftApplicationImpressionAndClosedReachTheirOwnCallbacks() throws Exception {
        List<String> calls = new ArrayList<>();
        // Each callback records a distinct name, so a code read as a neighbouring one would show
        // up as the wrong entry.
        AdListenerStub stub = new AdListenerStub() {
            @Override public void onAdLoaded() { calls.add("loaded"); }
            @Override public void onAdFailedToLoad(int errorCode) { calls.add("failed"); }
            @Override public void onAdOpened() { calls.add("opened"); }
            @Override public void onAdClicked() { calls.add("clicked"); }
            @Override public void onAdImpression() { calls.add("impression"); }
            @Override public void onAdClosed() { calls.add("closed"); }
            @Override public void onAdLeftApplication() { calls.add("left"); }
            @Override public void onAdSizeChanged(AdResponseParcel error) { calls.add("error"); }
        };
        AdListenerProxy proxy = new AdListenerProxy(stub);

        proxy.onAdLeftApplication();
        proxy.onAdImpression();
        proxy.onAdClosed();

        // The list is checked right after the calls, so delivery through the proxy completes
        // within each call.
        assertEquals(Arrays.asList("left", "impression", "closed"), calls);
    }
}
