/*
 * Checks that playback callbacks on the media player view reach a page bridge as events, by way of
 * the underlay. Each test builds the view and an AdVideoUnderlay from a recording Page and that
 * view. It then calls a MediaPlayer callback on the view directly and drains the main looper
 * before reading the recorded event maps.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdMediaPlayerViewTest {

    /**
     * Keeps only the parameter map of each map-based event and drops the name, so tests read the
     * kind from the map's "event" entry; the JSON overload records nothing.
     */
    static final class Page implements WebEventBridge {
        final List<Map<String, ?>> events = new ArrayList<>();

        @Override
        public void sendEvent(String name, Map<String, ?> params) {
            events.add(params);
        }

        @Override
        public void sendEvent(String name, JSONObject params) {
        }
    }

    @Test
    public void theEndOfPlaybackReachesThePageThroughTheUnderlay() {
        AdMediaPlayerView view = new AdMediaPlayerView(RuntimeEnvironment.getApplication(), null,
                false, false, new PlaybackController());
        Page page = new Page();
        // The underlay is not stored, so the test relies on its constructor linking it to the
        // view, since nothing else connects view and page.
        new AdVideoUnderlay(RuntimeEnvironment.getApplication(), page, view);

        view.onCompletion(null);
        // Runs anything posted to the main looper before the assertions, so events delivered
        // asynchronously are counted too.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, page.events.size());
        assertEquals("ended", page.events.get(0).get("event"));
    }

    @Test
    public void aPlayerErrorIsReportedWithItsNames() {
        AdMediaPlayerView view = new AdMediaPlayerView(RuntimeEnvironment.getApplication(), null,
                false, false, new PlaybackController());
        Page page = new Page();
        new AdVideoUnderlay(RuntimeEnvironment.getApplication(), page, view);

        // 100 and -1004 are MediaPlayer's what and extra codes; the page is expected to receive
        // their constant names rather than the numbers.
        view.onError(null, 100, -1004);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("error", page.events.get(0).get("event"));
        assertEquals("MEDIA_ERROR_SERVER_DIED", page.events.get(0).get("what"));
        assertEquals("MEDIA_ERROR_IO", page.events.get(0).get("extra"));
    }
}
