/*
 * Starts AdOverlayActivity under Robolectric with intents that carry an AdOverlayInfoParcel, or
 * none, and checks which overlay it picks from the parcel's type. Type 1 gives DefaultOverlay and
 * type 3 gives ThemedOverlay; type 9 or a missing parcel gives InvalidOverlayActivity, which
 * finishes at once. It also checks the requested orientation, that the close button closes, and
 * that an ad flagged as drawing its own close gets no button.
 */
package ads.webview.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.overlay.launch.AdOverlayLauncher;

/** The ad overlay activity: it opens with the overlay info the ad code hands it, or takes the invalid-overlay path. */
@RunWith(RobolectricTestRunner.class)
public class AdOverlayActivityTest {

    /**
     * Only the custom-close flag, landscape orientation, overlay type and a loopback URL are set;
     * every other constructor argument is null.
     */
    private static AdOverlayInfoParcel info(int type, boolean customClose) {
        return new AdOverlayInfoParcel(null, null, null, null, null, null, customClose, null, null,
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, type, "http://127.0.0.1:1/ad", null, null, null, null);
    }

    private static AdOverlayActivity open(Intent intent) {
        return Robolectric.buildActivity(AdOverlayActivity.class, intent).setup().get();
    }

    @Test
    public void opensWithTheLaunchedOverlayInfoAndClosesOnTheCloseButton() {
        Application app = RuntimeEnvironment.getApplication();
        AdOverlayInfoParcel info = info(1, false);
        // Robolectric records the launcher's intent instead of starting anything, so the test
        // fetches it, checks that it targets AdOverlayActivity and builds the activity from it.
        AdOverlayLauncher.launch(app, info, true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AdOverlayActivity.class.getName(), started.getComponent().getClassName());

        AdOverlayActivity activity = open(started);
        assertTrue(activity.overlay instanceof DefaultOverlay);
        // The overlay holds the very parcel the launcher was given, not an equal copy.
        assertSame(info, activity.overlay.signals);
        // The requested orientation comes from the parcel's landscape value.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // Clicking the close view records the close as made by the button and finishes the
        // activity.
        activity.overlay.closeButton.closeButton.performClick();
        assertEquals(CloseButtonType.CLOSE_BUTTON, activity.overlay.closeButtonType);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutOverlayInfoTheInvalidOverlayEndsTheActivity() {
        AdOverlayActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), AdOverlayActivity.class));
        assertTrue(activity.overlay instanceof InvalidOverlayActivity);
        assertEquals(CloseButtonType.OTHER, activity.overlay.closeButtonType);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnknownOverlayTypeIsInvalidToo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdOverlayActivity.class);
        // putInto places the parcel on the intent directly, skipping the launcher; type 9 has no
        // overlay of its own.
        AdOverlayInfoParcel.putInto(intent, info(9, false));
        assertTrue(open(intent).overlay instanceof InvalidOverlayActivity);
    }

    @Test
    public void anAdThatDrawsItsOwnCloseGetsNoCloseButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdOverlayActivity.class);
        AdOverlayInfoParcel.putInto(intent, info(3, true));
        AdOverlayActivity activity = open(intent);
        assertTrue(activity.overlay instanceof ThemedOverlay);
        // With the custom-close flag set, the themed overlay creates no close button at all.
        assertNull(activity.overlay.closeButton);
    }
}
