/*
 * Runs a RenderingAdLoader over a ScheduledLoader with no-op stage callbacks and the direct
 * executor. Its load hands the app listener an IRemoteService carrying the ad settings' two
 * strings. The returned future stays pending until the app registers a rendered View, which the
 * AdFactory turns into the result. canLoad is expected to be false for a request without settings.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.tasks.parcel.ObjectWrapper2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RenderingAdLoaderTest {

    @Test
    public void theAppRendersTheDelegatedAdAndItsViewBuildsTheAd() throws Exception {
        List<IRemoteService> delivered = new ArrayList<>();
        AdCallbackInterface appListener = new AdCallbackInterface() {
            @Override public void onCustomRenderedAdLoaded(IRemoteService customRenderedAd) { delivered.add(customRenderedAd); }
            @Override public IBinder asBinder() { return null; }
        };
        View[] builtFrom = new View[1];
        // Records the view the factory is given so the test can check it is the one the app
        // registered.
        AdFactory<String> adFactory = (config, ad, view, callback) -> {
            builtFrom[0] = view;
            return "banner";
        };
        // Stage callbacks that ignore every event.
        WorkQueue<MappingKey> stages = new WorkQueue<MappingKey>() {
            @Override public void onCreated(ForwardingFuture2<MappingKey, ?> task) {}
            @Override public void onStarted(ForwardingFuture2<MappingKey, ?> task) {}
            @Override public void onLoaded(ForwardingFuture2<MappingKey, ?> task) {}
            @Override public void onError(ForwardingFuture2<MappingKey, ?> task, Throwable t) {}
        };
        RenderingAdLoader<String> loader = new RenderingAdLoader<>(new ScheduledLoader(GassExecutors.directExecutor, null, stages),
                GassExecutors.directExecutor, appListener, adFactory);
        AdRequest2 ad = new AdRequest2();
        ad.settings = new AdSettings();
        // The URL is stored in the timeout field and the HTML in url; getToken and getSessionId
        // are expected to return them in that order.
        ad.settings.timeout = "https://example.com/";
        ad.settings.url = "<div>ad</div>";

        assertTrue(loader.canLoad(null, ad));
        ListenableFuture<String> result = loader.load(null, ad);

        assertEquals(1, delivered.size());
        IRemoteService customRenderedAd = delivered.get(0);
        assertEquals("https://example.com/", customRenderedAd.getToken());
        assertEquals("<div>ad</div>", customRenderedAd.getSessionId());
        // No view has been registered yet, so the ad cannot be built.
        assertFalse(result.isDone());
        View rendered = new View(RuntimeEnvironment.getApplication());
        // Registering the wrapped view is what completes the load future through the factory.
        customRenderedAd.registerCallback(new ObjectWrapper2<>(rendered));
        assertEquals("banner", result.get());
        assertSame(rendered, builtFrom[0]);
        // A request with no settings cannot be loaded.
        assertFalse(loader.canLoad(null, new AdRequest2()));
    }
}
