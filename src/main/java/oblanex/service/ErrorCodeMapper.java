/*
 * Holds a concurrent map from weak, identity-keyed throwable references to lists of throwables,
 * plus the queue those references join once collected.
 */
package oblanex.service;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ErrorCodeMapper {
  public final ConcurrentHashMap<ThrowableReference, List<Throwable>> suppressedByThrowable;
  public final ReferenceQueue<Throwable> referenceQueue;

  public ErrorCodeMapper() {
    suppressedByThrowable = new ConcurrentHashMap<>(
        16,
        0.75f,
        10
    );
    referenceQueue = new ReferenceQueue<>();
  }
}
