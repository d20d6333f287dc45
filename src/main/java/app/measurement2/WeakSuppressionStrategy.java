/*
 * Records suppressed throwables in a side table rather than on Throwable itself. A WeakIdentityMap
 * keys each primary throwable through a ThrowableWeakReference to a list of the throwables
 * suppressed into it. Each call first drops entries whose references the garbage collector has
 * queued, then finds or creates the list and appends to it.
 */
package app.measurement2;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class WeakSuppressionStrategy extends SuppressionStrategy {
    public final WeakIdentityMap weakTable = new WeakIdentityMap();

    @Override // app.measurement2.SuppressionStrategy
    public final void suppress(Throwable th, Throwable th2) {
        // The self check runs before the null check, so suppress(null, null) throws
        // IllegalArgumentException, not NullPointerException.
        if (th2 == th) {
            throw new IllegalArgumentException("Self suppression is not allowed.", th2);
        } else if (th2 != null) {
            WeakIdentityMap weakIdentityMap = this.weakTable;
            while (true) {
                // Every reference already enqueued is removed before the lookup, so collected
                // primary throwables do not pile up in the map.
                Reference<? extends Throwable> poll = weakIdentityMap.queue.poll();
                if (poll == null) {
                    break;
                }
                weakIdentityMap.map.remove(poll);
            }
            // This probe key carries no queue; only the key actually stored below is registered
            // with the queue, so its collection later removes the entry.
            List<Throwable> list = weakIdentityMap.map.get(new ThrowableWeakReference(th, null));
            if (list == null) {
                ThrowableWeakReference identityWeakReference = new ThrowableWeakReference(th, weakIdentityMap.queue);
                Vector vector = new Vector(2);
                // If another entry was stored first, putIfAbsent returns its list and that list is
                // reused; Vector synchronizes each add.
                List<Throwable> putIfAbsent = weakIdentityMap.map.putIfAbsent(identityWeakReference, vector);
                list = putIfAbsent != null ? putIfAbsent : vector;
            }
            list.add(th2);
        } else {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
    }
}
