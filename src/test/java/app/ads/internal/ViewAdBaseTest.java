package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A loaded ad's ready call is its loaded event: the component's loaded listeners hear it. */
@RunWith(RobolectricTestRunner.class)
public class ViewAdBaseTest {

    static final class LoadedListener implements RemoteAdListener {
        final List<String> calls = new ArrayList<>();

        @Override public void onAdLoaded() { calls.add("loaded"); }
        @Override public void onAdFailedToLoad(int errorCode) { calls.add("failed " + errorCode); }
        @Override public void onAdOpened() { calls.add("opened"); }
        @Override public void onAdClicked() { calls.add("clicked"); }
        @Override public void onAdImpression() { calls.add("impression"); }
        @Override public void onAdClosed() { calls.add("closed"); }
        @Override public void onAdLeftApplication() { calls.add("left"); }
        @Override public void onAdSizeChanged(AdResponseParcel error) { calls.add("error"); }
        @Override public IBinder asBinder() { return null; }
    }

    @Test
    public void aReadyInterstitialTellsTheLoaderListenerItLoaded() {
        // The interstitial loader's remote-listener holder sits in the component's loaded set.
        AdRequestHolder loaderListeners = new AdRequestHolder();
        LoadedListener app = new LoadedListener();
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
