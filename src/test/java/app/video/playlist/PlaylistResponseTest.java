/*
 * Checks PlaylistResponse's getters against hand-built JSON: the current index read from the key
 * strings[indices[1]], and a null total when the object is empty.
 */
package app.video.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reading a playlist response's position in the list. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistResponseTest {

    @Test
    public void currentIndexUnderTheAlternateFieldIsRead() throws Exception {
        // Builds the key through the class's own tables rather than a literal, so the test follows
        // whatever name those arrays hold.
        JSONObject object = new JSONObject().put(PlaylistResponse.strings[PlaylistResponse.indices[1]], 5);

        assertEquals(Integer.valueOf(5), new PlaylistResponse(object).getCurrentIndex());
    }

    @Test
    public void aResponseWithoutTheTotalLeavesTheTotalUnset() {
        assertNull(new PlaylistResponse(new JSONObject()).getTotalVideos());
    }
}
