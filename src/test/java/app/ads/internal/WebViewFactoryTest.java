/*
 * Builds an ad web view through WebViewFactory.create with almost every collaborator null and
 * checks GMSG dispatch through its client. A handler registered for a path receives the query
 * parameters of a gmsg URI with that path, and stops receiving them once it is unregistered.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad web view the factory builds: a wrapped WebViewImpl whose GMSG handlers its client dispatches. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFactoryTest {

    @Test
    public void aRegisteredHandlerGetsTheGmsgOfItsPathUntilUnregistered() throws Exception {
        WebViewHost view = WebViewFactory.create(RuntimeEnvironment.getApplication(),
                OmidSession.empty(), "", false, false, null, null, null, null, null,
                new AdListener4(), null, false, null, null);
        assertTrue(view instanceof OverlayAdView);
        List<Map<String, String>> received = new ArrayList<>();
        GmsgHandler<WebViewHost> handler = (host, params) -> received.add(params);

        view.registerListener("/test", handler);
        // The path /test selects the handler, and the query x=1 becomes the map {x=1}.
        view.getClient().handleGmsgUri(Uri.parse("gmsg://mobileads.google.com/test?x=1"));
        view.unregisterListener("/test", handler);
        // This message is sent after unregistering, so x=2 reaches no handler and received keeps
        // its single entry.
        view.getClient().handleGmsgUri(Uri.parse("gmsg://mobileads.google.com/test?x=2"));

        assertEquals(1, received.size());
        assertEquals("1", received.get(0).get("x"));
    }
}
