/*
 * Weak reference to a Throwable that compares by referent identity, suitable as a key in hashed
 * collections. The hash is the referent's identity hash, captured at construction, so it survives
 * collection of the referent.
 */
package app.ads.internal;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    // Identity hash of the referent, kept so the hash stays stable after the referent is cleared
    public final int identityHash;

    public IdentityWeakReference(Throwable th, ReferenceQueue<Throwable> referenceQueue) {
        super(th, referenceQueue);
        if (th == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        this.identityHash = System.identityHashCode(th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != IdentityWeakReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        IdentityWeakReference other = (IdentityWeakReference) obj;
        // Hashes are compared first as a cheap filter. Once both referents are cleared, get
        // returns null for both, so two cleared references with the same stored hash compare
        // equal.
        if (this.identityHash != other.identityHash || get() != other.get()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
