/*
 * Registers a gmsg handler on a ManagerHolder's state and drives two gmsg URIs through the
 * holder's web view client, one before and one after the same handler is removed. Only the first
 * URI must reach it, with its query parameters as a map and an EngineStateAdapter as the engine
 * argument.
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

/** The JS engine host's listeners: added through its web view, removed again by the same listener. */
@RunWith(RobolectricTestRunner.class)
public class ManagerHolderTest {

    @Test
    public void anAddedListenerGetsTheEngineViewAndTheGmsgUntilRemoved() throws Exception {
        // The two trailing collaborators are null; the test needs only the holder's state and its
        // web view host.
        ManagerHolder holder = new ManagerHolder(RuntimeEnvironment.getApplication(), null, null);
        List<Object> components = new ArrayList<>();
        List<Map<String, String>> received = new ArrayList<>();
        GmsgHandler<ScriptListener> listener = (engine, params) -> {
            components.add(engine);
            received.add(params);
        };

        holder.getState().addListener("/test", listener);
        holder.webViewHost.getClient().handleGmsgUri(Uri.parse("gmsg://mobileads.google.com/test?x=1"));
        holder.getState().removeListener("/test", listener);
        // This is the same path as before, now with x=2; if removal had failed, received would
        // hold two maps.
        holder.webViewHost.getClient().handleGmsgUri(Uri.parse("gmsg://mobileads.google.com/test?x=2"));

        assertEquals(1, received.size());
        assertEquals("1", received.get(0).get("x"));
        assertTrue(components.get(0) instanceof EngineStateAdapter);
    }
}
