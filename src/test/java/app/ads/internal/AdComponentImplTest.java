/*
 * Builds an interstitial request component from the SDK's root component with one impression
 * listener registered. It then loads a per-ad component for a minimal ad and checks that showing
 * it twice succeeds only the first time and reports one impression.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The interstitial per-ad component the interstitial request component builds for a loaded ad. */
@RunWith(RobolectricTestRunner.class)
public class AdComponentImplTest {

    @Test
    public void aShownInterstitialTellsTheRequestsImpressionListenersOnce() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The root component comes from the shared ClientApi instance for this application
        // context.
        AppComponent2 root = ClientApi.instance.root(context, null);
        AtomicInteger impressions = new AtomicInteger();
        Dismissable appListener = impressions::incrementAndGet;
        ListenerRegistry.Builder registry = new ListenerRegistry.Builder();
        // The registry's closeListeners are the request's impression (Dismissable) listeners.
        registry.closeListeners.add(new SetElement<>(appListener, Runnable::run));
        AdSession2 session = new AdSession2();
        RequestModule.Builder params = new RequestModule.Builder();
        params.context = context;
        params.adSession = session;
        RequestBuilder3 request = root.newRequestBuilder();
        request.requestParams = params.build();
        request.adConfig = registry.build();
        request.requestTag = new Holder2(null);
        // createPipeline is cast to AppComponent3, the interstitial request component whose load
        // builds the per-ad part.
        AppComponent3 component = (AppComponent3) request.createPipeline();
        AdRequest2 ad = new AdRequest2();
        ad.extrasJson = "{}";
        ad.adUnitId = "unit";

        // The dependency factory's show callback takes the immersive flag and show context and
        // does nothing with them.
        LoadOperation perAd = component.load(new AdapterConfig(new ComponentPair(new ConfigHolder3(session), null), ad, null),
                new DependencyFactory3((immersive, showContext) -> { }));
        InterstitialAd interstitial = (InterstitialAd) perAd.getValue();

        assertTrue(interstitial.show(false));
        // A second show on the same ad is refused.
        assertFalse(interstitial.show(false));
        // The main looper runs before counting, so any notification queued there has been
        // delivered.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, impressions.get());
    }
}
