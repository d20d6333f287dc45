/*
 * Checks how a NativeAdTracker made through ProvidesFactory2 drives the mapper held in its
 * ServiceBundle. Each mapper is a dynamic proxy that logs each method name and its unwrapped
 * arguments into the shared calls list. The one exception is getOverrideClickHandling, which
 * answers the flag the proxy was made with. The first test sends registered views to a unified
 * mapper and sees the view untracked on destroy. The second sends an asset click to an AdMapper
 * and sees it dropped when that mapper handles clicks itself.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

@RunWith(RobolectricTestRunner.class)
public class MediationNativeAdTrackerTest {
    private final List<Object[]> calls = new ArrayList<>();

    /**
     * Every non-null argument is cast to ObjectWrapper before unwrapping, so a call passing any
     * other type would throw ClassCastException. This proxy therefore suits only interfaces whose
     * methods take wrapped objects.
     */
    private <T> T mapper(Class<T> type, boolean overrideClicks) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // The flag is answered without logging, so calls holds only the mapper's actions and
            // the tests can assert exact counts.
            if (method.getName().equals("getOverrideClickHandling")) {
                return overrideClicks;
            }
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            if (args != null) {
                for (Object arg : args) {
                    call.add(ObjectWrapper2.unwrap((ObjectWrapper) arg));
                }
            }
            calls.add(call.toArray());
            // Null suits the void methods logged here; a primitive-returning method other than the
            // flag would fail when the proxy unboxes the null.
            return null;
        }));
    }

    /** Builds the tracker as RenderComponent does: the ServiceBundle's mappers through their factories. */
    private NativeAdTracker tracker(ServiceBundle bundle) {
        // Only the three factories over the bundle matter; the six remaining suppliers all yield
        // null.
        AdSourceProvider source = new AdSourceProvider(new AdapterFactory(bundle), new AdBinderFactory(bundle), new AdSourceFactory(bundle),
                () -> null, () -> null, () -> null, () -> null, () -> null, () -> null);
        return (NativeAdTracker) new ProvidesFactory2(bundle, source).get();
    }

    @Test
    public void registeredViewsGoToTheUnifiedMapperAndAreUntrackedOnDestroy() {
        NativeAdTracker tracker = tracker(new ServiceBundle(null, null, mapper(UnifiedNativeAdMapper.class, false)));
        View adView = new View(RuntimeEnvironment.getApplication());
        View headline = new View(RuntimeEnvironment.getApplication());
        Map<String, WeakReference<View>> assets = new HashMap<>();
        assets.put("headline", new WeakReference<>(headline));

        tracker.registerViews(adView, assets, null, null, null);
        tracker.destroy();

        // There are exactly two calls: trackViews from registerViews, then untrackView from
        // destroy, each with the unwrapped ad view as its first argument.
        assertEquals(2, calls.size());
        assertEquals("trackViews", calls.get(0)[0]);
        assertSame(adView, calls.get(0)[1]);
        assertSame(headline, ((Map<?, ?>) calls.get(0)[2]).get("headline"));
        // The third argument of trackViews is a map the test never filled, so it arrives empty
        // rather than null.
        assertTrue(((Map<?, ?>) calls.get(0)[3]).isEmpty());
        assertEquals("untrackView", calls.get(1)[0]);
        assertSame(adView, calls.get(1)[1]);
    }

    @Test
    public void anAssetClickGoesToTheAppInstallMapperUnlessItHandlesClicksItself() {
        View adView = new View(RuntimeEnvironment.getApplication());
        View button = new View(RuntimeEnvironment.getApplication());
        tracker(new ServiceBundle(null, mapper(AdMapper.class, false), null)).registerPair(adView, button, null, null, false);
        assertEquals(1, calls.size());
        assertEquals("handleClick", calls.get(0)[0]);
        assertSame(button, calls.get(0)[1]);

        calls.clear();
        // The same click goes to a mapper that overrides click handling, and nothing is logged.
        tracker(new ServiceBundle(null, mapper(AdMapper.class, true), null)).registerPair(adView, button, null, null, false);
        assertTrue(calls.isEmpty());
    }
}
