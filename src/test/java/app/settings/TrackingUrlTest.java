/*
 * Exercises TrackingUrl and FilterChain directly: a lookup against a local address whose refresh
 * returns null, a JSON answer with none of the fields FilterChain reads, and the private
 * checkReady method reached by reflection. The reflection test needs the exact parameter type
 * PlaylistContainer for getDeclaredMethod to find the method.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.matcher.TypedWrapper;
import app.media.stream.PlaylistContainer;
import app.media.stream.VideoItem;
import app.settings.crypto.FilterChain;

/** The playback stream lookup as PlaybackManager runs it. */
@RunWith(RobolectricTestRunner.class)
public class TrackingUrlTest {

    @Test
    public void lookupRunsToItsFailurePathWhileTheHostNamesAreBlanked() {
        // The second constructor argument is null; the test only reads url back and calls refresh.
        TrackingUrl lookup = new TrackingUrl("http://127.0.0.1:1/watch?v=abc", null);

        assertEquals("http://127.0.0.1:1/watch?v=abc", lookup.url);
        assertNull(lookup.refresh());
    }

    @Test
    public void anAnswerWithoutKnownFieldsGivesNoStreamsAndNoRelatedTracks() throws Exception {
        FilterChain chain = new FilterChain();
        // Nested objects, an array and a number, all under unrecognised keys; buildResult must
        // still return a container with results null, an empty videos list and no content video.
        chain.readField(new JSONObject("{\"a\": {\"b\": [{\"c\": \"d\"}]}, \"e\": 1}"));

        PlaylistContainer container = chain.buildResult();
        assertNull(container.results);
        assertTrue(container.videos.isEmpty());
        assertNull(container.content.video);
    }

    @Test
    public void anAnswerWithOnlyRelatedTracksIsKept() throws Exception {
        PlaylistContainer container = new PlaylistContainer();
        container.videos = Collections.singletonList(new TypedWrapper<>(new VideoItem()));
        // getDeclaredMethod finds private methods but not inherited ones, and setAccessible is
        // needed before invoke or it throws IllegalAccessException.
        Method checkReady = TrackingUrl.class.getDeclaredMethod("checkReady", PlaylistContainer.class);
        checkReady.setAccessible(true);

        // assertSame: checkReady must return the very container passed in when only videos is
        // filled.
        assertSame(container, checkReady.invoke(new TrackingUrl("http://127.0.0.1:1/watch?v=abc", null), container));
    }
}
