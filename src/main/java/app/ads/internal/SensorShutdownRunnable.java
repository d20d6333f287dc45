package app.ads.internal;

import android.os.Looper;

/** Posted to the orientation sensor's looper thread when the listener unregisters: ends that thread. */
public final class SensorShutdownRunnable implements Runnable {
    @Override
    public final void run() {
        Looper.myLooper().quit();
    }
}
