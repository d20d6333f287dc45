/*
 * Checks that a PackStateCoordinator, reached through its own binder by a CustomRenderedAdProxy,
 * returns the URL and HTML it was built with and routes calls to the click and impression
 * listeners in its RendererBundle. Both listener sets run on the direct executor, so each event
 * lands in the shared list when it is called.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PackStateCoordinatorTest {

    @Test
    public void clicksAndTheImpressionOverTheBinderReachTheBannerComponent() throws Exception {
        List<String> events = new ArrayList<>();
        ClickEmitter clicks = new ClickEmitter(Collections.singleton(
                new SetElement<ActionListener>(() -> events.add("click"), GassExecutors.directExecutor)));
        DeferredInitializer impression = new DeferredInitializer(Collections.singleton(
                new SetElement<Dismissable>(() -> events.add("impression"), GassExecutors.directExecutor)));
        Context context = RuntimeEnvironment.getApplication();
        ViewEventTracker viewTracker = new ViewEventTracker(context, Collections.emptySet(), new AdRequest2());
        PackStateCoordinator ad = new PackStateCoordinator(new RendererBundle(clicks, impression, viewTracker),
                "https://example.com/", "<div>ad</div>");

        IRemoteService remote = new CustomRenderedAdProxy(ad.asBinder());
        assertEquals("https://example.com/", remote.getToken());
        assertEquals("<div>ad</div>", remote.getSessionId());
        // disconnect() produces the click; the two start() calls must yield only one impression
        // entry, so the second start is expected to add nothing.
        remote.disconnect();
        remote.start();
        remote.start();

        assertEquals(List.of("click", "impression"), events);
    }
}
