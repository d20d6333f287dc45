/*
 * Checks that NativeAdEngine.destroy only queues work on the executor it was given. Nothing
 * reaches the tracker until that runnable runs, and then the tracker is destroyed once and the
 * ad's text assets are cleared.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdEngineTest {

    @Test
    public void destroyDestroysTheAdViewAndClearsTheAssets() {
        List<String> calls = new ArrayList<>();
        // This proxy tracker logs each method name and returns null, so any call at all shows up
        // in calls.
        NativeAdTracker tracker = (NativeAdTracker) Proxy.newProxyInstance(NativeAdTracker.class.getClassLoader(),
                new Class<?>[] {NativeAdTracker.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        NativeAdData ad = new NativeAdData();
        ad.putAsset("advertiser", "Acme");
        List<Runnable> queued = new ArrayList<>();
        // queued::add is the executor, which holds work without running it, so the test decides
        // when it runs.
        NativeAdEngine engine = new NativeAdEngine(queued::add, ad, tracker);

        engine.destroy();
        assertTrue(calls.isEmpty());
        assertEquals(1, queued.size());

        queued.get(0).run();
        assertEquals(1, calls.size());
        assertEquals("destroy", calls.get(0));
        assertTrue(ad.textAssets.isEmpty());
    }
}
