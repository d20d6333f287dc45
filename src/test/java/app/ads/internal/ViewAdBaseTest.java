package app.ads.internal;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A loaded ad's ready call is its loaded event: the component's loaded listeners hear it. */
@RunWith(RobolectricTestRunner.class)
public class ViewAdBaseTest {

    @Test
    public void aReadyInterstitialTellsTheLoaderListenerItLoaded() {
        // The interstitial loader's remote-listener holder sits in the component's loaded set.
        AdRequestHolder loaderListeners = new AdRequestHolder();
        RecordingAdListener app = new RecordingAdListener();
        loaderListeners.serviceRef.set(app);
        SurfaceValue loadedEmitter = new SurfaceValue(Collections.singleton(
                new SetElement<ReadyCallback>(loaderListeners, GassExecutors.directExecutor)));
        DependencyHolder dependencies =
                new DependencyHolder(null, null, null, loadedEmitter, null, null, new SessionDispatcher());
        InterstitialAd ad = new InterstitialAd(dependencies, null, null, null, null, null, null, null);

        ad.onReady();

        assertEquals(Collections.singletonList("loaded"), app.calls);
    }
}
