/*
 * The battery read runs as a task on the given executor, not on the calling thread; the future's
 * result is a writer that puts the two values into whatever bundle it is later handed.
 */
package app.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;

/**
 * The battery signal: on the executor, reads the last battery broadcast and writes the charge level
 * (0..1, "battery_level") and whether the device is charging ("is_charging").
 */
public final class StateSignalSource implements AsyncSupplier<BundleWriter<Bundle>> {
    public final ListeningExecutorService executor;
    public final Context context;

    public StateSignalSource(ListeningExecutorService executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<BundleWriter<Bundle>> get() {
        return this.executor.submitCallable(() -> {
            // With a null receiver, registerReceiver registers nothing and returns the last sticky
            // ACTION_BATTERY_CHANGED intent, or null if there is none.
            Intent battery = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (battery == null) {
                // With no broadcast the future completes with a null writer, not one writing
                // defaults.
                return null;
            }
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Level 45 of scale 100 gives 0.45; a missing level or a scale of 0 or less gives -1.
            double charge = level >= 0 && scale > 0 ? (double) level / scale : -1;
            // Only BATTERY_STATUS_CHARGING counts; a full, discharging or missing status is
            // written as false.
            boolean charging = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_CHARGING;
            return bundle -> {
                bundle.putDouble("battery_level", charge);
                bundle.putBoolean("is_charging", charging);
            };
        });
    }
}
