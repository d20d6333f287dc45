/*
 * Checks that StateSignalSource turns the current battery broadcast into the battery_level and
 * is_charging request signals.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateSignalSourceTest {

    @Test
    public void batterySignalReadsTheLastBatteryBroadcast() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A sticky broadcast stays available, so a later lookup of it returns this intent.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        Bundle request = new Bundle();

        // get() gives a future of the signal, the next get() takes its value, and apply writes
        // that value into the bundle; with the direct executor nothing waits.
        new StateSignalSource(GassExecutors.directExecutor, context).get().get().apply(request);

        // Level 40 over scale 100 gives 0.4.
        assertEquals(0.4, request.getDouble("battery_level"), 1e-9);
        assertTrue(request.getBoolean("is_charging"));
    }
}
