package ads.signals.settings;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * Hands out the looper of one shared background thread, started on first use.
 */
public final class ThreadGuard {
  public final Object lock = new Object();
  public HandlerThread thread;

  public final Looper getLooper() {
    synchronized (lock) {
      if (thread == null) {
        thread = new HandlerThread("LooperProvider");
        thread.start();
      }
      return thread.getLooper();
    }
  }
}
