/*
 * The suppression strategy is picked once, when the class loads, and reportSuppressed always goes
 * through it. On older platforms the map's keys are registered with a reference queue, so an entry
 * whose throwable was collected is removed on a later call.
 */
package oblanex.service;

import android.os.Build;

import java.util.List;
import java.util.Vector;

/**
 * Attaches a suppressed throwable to another: through Throwable.addSuppressed where the platform
 * has it (API 19), else kept in a map of weak throwable keys.
 */
public final class ErrorReporter {
  /**
   * Chosen by the platform's SDK level once per process; later calls never check it again.
   */
  public static final ThrowableSuppressor SUPPRESSOR =
      Build.VERSION.SDK_INT >= 19 ? new PlatformSuppressor() : new MappedSuppressor();

  public static void reportSuppressed(Throwable t, Throwable suppressed) {
    SUPPRESSOR.addSuppressed(t, suppressed);
  }

  public static final class PlatformSuppressor extends ThrowableSuppressor {
    @Override
    public final void addSuppressed(Throwable t, Throwable suppressed) {
      t.addSuppressed(suppressed);
    }
  }

  public static final class MappedSuppressor extends ThrowableSuppressor {
    public final ErrorCodeMapper map = new ErrorCodeMapper();

    @Override
    public final void addSuppressed(Throwable t, Throwable suppressed) {
      // Rejects self suppression and a null value, the same inputs Throwable.addSuppressed refuses
      // on the platform path.
      if (suppressed == t) {
        throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
      }
      if (suppressed == null) {
        throw new NullPointerException("The suppressed exception cannot be null.");
      }
      // Keys whose throwables were collected are dropped first.
      java.lang.ref.Reference<? extends Throwable> cleared = map.referenceQueue.poll();
      while (cleared != null) {
        map.suppressedByThrowable.remove(cleared);
        cleared = map.referenceQueue.poll();
      }
      // A throwaway lookup key without a queue; only the key actually stored below is registered
      // with referenceQueue, so only stored keys are ever polled back.
      ThrowableReference key = new ThrowableReference(t, null);
      List<Throwable> list = map.suppressedByThrowable.get(key);
      if (list == null) {
        List<Throwable> created = new Vector<>(2);
        // If another caller stored a list between the get and here, putIfAbsent returns that list
        // and it is used instead of created.
        list = map.suppressedByThrowable.putIfAbsent(new ThrowableReference(t, map.referenceQueue), created);
        if (list == null) {
          list = created;
        }
      }
      // Vector's synchronized add lets several threads append to the same list.
      list.add(suppressed);
    }
  }
}
