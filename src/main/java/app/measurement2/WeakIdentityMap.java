package app.measurement2;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Suppressed exceptions per throwable, keyed by weak identity references; references of collected
 * throwables arrive on queue.
 */
public final class WeakIdentityMap {
    public final ConcurrentHashMap<ThrowableWeakReference, List<Throwable>> map = new ConcurrentHashMap<>(16, 0.75f, 10);
    public final ReferenceQueue<Throwable> queue = new ReferenceQueue<>();
}
