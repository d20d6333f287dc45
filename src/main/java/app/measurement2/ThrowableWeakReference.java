/*
 * Holds a weak reference to a throwable so it can act as a key compared by identity. The identity
 * hash is captured at construction, so the hash stays stable after the referent is cleared.
 */
package app.measurement2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable> {
    public final int hashCode;

    public ThrowableWeakReference(Throwable r, ReferenceQueue<Throwable> q) {
        super(r, q);
        // Rejects a null referent, because it would have no identity to hash.
        if (r == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        hashCode = System.identityHashCode(r);
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || other.getClass() != ThrowableWeakReference.class) {
            return false;
        }
        if (this == other) {
            return true;
        }
        ThrowableWeakReference that = (ThrowableWeakReference) other;
        // Compares referents by identity, with the cheaper hash check first.
        return hashCode == that.hashCode && get() == that.get();
    }
}
