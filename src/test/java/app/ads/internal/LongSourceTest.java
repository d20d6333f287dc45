/*
 * Shows a Robolectric activity whose content is one View and points a LongSource at that view. It
 * then refreshes visibility and checks that the flags carry no keyguard-locked bit.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LongSourceTest {

    @Test
    public void viewOnAnUnlockedDeviceIsNotMarkedLocked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        // Setting the view as content attaches it to the activity's window.
        activity.setContentView(view);
        LongSource tracker = new LongSource(activity, new TrackerConfig(activity));
        tracker.setTrackedView(view);

        tracker.refreshVisibility();

        // Bit 8 is the keyguard-locked reason.
        assertEquals(0, tracker.flags & 8);
    }
}
