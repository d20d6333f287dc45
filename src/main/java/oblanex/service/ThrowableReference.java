/*
 * Weak reference to a throwable that compares by object identity, caching the identity hash so
 * hashCode stays the same after the referent is cleared.
 */
package oblanex.service;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableReference extends WeakReference<Throwable> {
  public final int identityHash;

  public ThrowableReference(Throwable t, ReferenceQueue<Throwable> q) {
    super(t, q);
    identityHash = System.identityHashCode(t);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj.getClass() == ThrowableReference.class) {
      if (this == obj) {
        return true;
      }
      ThrowableReference ref = (ThrowableReference) obj;
      // Two wrappers around one throwable pass both checks, so either finds the same map entry.
      return identityHash == ref.identityHash && get() == ref.get();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return identityHash;
  }
}
