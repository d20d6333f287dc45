/*
 * Drives ViewRef with a recording WebViewHost proxy and a clock fixed at 1000. It checks which
 * active-view updates reach tracked views, and that destroy unregisters their handlers. Every
 * executor is Runnable::run, so each effect is already in calls when the triggering method
 * returns.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.util.Clock;

@RunWith(RobolectricTestRunner.class)
public class ViewRefTest {

    private final List<String> calls = new ArrayList<>();

    /** A web view host that notes the active view events and handler changes it is sent. */
    private WebViewHost recordingView() {
        // hashCode and equals use identity, so the proxy can be held in activeViews like an
        // ordinary object; every other unlisted method returns null.
        return (WebViewHost) Proxy.newProxyInstance(WebViewHost.class.getClassLoader(), new Class<?>[] {WebViewHost.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "sendEvent":
                            // Each sent event is noted as its name followed by the isVisible and
                            // unit values of its JSON payload, read through getString.
                            calls.add(args[0] + " " + ((JSONObject) args[1]).getString("isVisible") + " " + ((JSONObject) args[1]).getString("unit"));
                            return null;
                        case "unregisterListener":
                            calls.add("unregister " + args[0]);
                            return null;
                        default:
                            return null;
                    }
                });
    }

    private ViewRef newReporter() throws Exception {
        // Every Clock method answers 1000, so any time the reporter reads is 1000.
        Clock clock = (Clock) Proxy.newProxyInstance(Clock.class.getClassLoader(), new Class<?>[] {Clock.class},
                (proxy, method, args) -> 1000L);
        // The "u1" unit in the config's JSON is the unit that each recorded update carries.
        AdConfig config = new AdConfig("key", null, "banner", new JSONObject("{\"unit\":\"u1\"}"), false);
        TimestampTracker timer = new TimestampTracker(clock);
        return new ViewRef(timer, new ContextAndConfig(RuntimeEnvironment.getApplication(), config), Runnable::run,
                new RequestLogger(config, timer, Runnable::run), null);
    }

    @Test
    public void activeViewUpdatesStartWithTheImpression() throws Exception {
        ViewRef reporter = newReporter();
        reporter.activeViews.add(recordingView());

        // The event alone sends nothing to the tracked view.
        reporter.onEvent(new AdInfo(true, false, null));
        assertTrue(calls.isEmpty());

        // dismiss and onPause together yield two updates, first visible and then not visible, and
        // the timer's start time comes from the fixed clock.
        reporter.dismiss();
        reporter.onPause(RuntimeEnvironment.getApplication());

        assertEquals(2, calls.size());
        assertEquals("AFMA_updateActiveView 1 u1", calls.get(0));
        assertEquals("AFMA_updateActiveView 0 u1", calls.get(1));
        assertEquals(1000L, reporter.timer.startTime);
    }

    @Test
    public void destroyUntracksEveryView() throws Exception {
        ViewRef reporter = newReporter();
        reporter.activeViews.add(recordingView());

        // onDestroy empties activeViews and removes two handlers in order: first
        // /updateActiveView, then /untrackActiveViewUnit.
        reporter.onDestroy(RuntimeEnvironment.getApplication());

        assertTrue(reporter.activeViews.isEmpty());
        assertEquals(2, calls.size());
        assertEquals("unregister /updateActiveView", calls.get(0));
        assertEquals("unregister /untrackActiveViewUnit", calls.get(1));
    }
}
