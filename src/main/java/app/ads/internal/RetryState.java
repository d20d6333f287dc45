/*
 * Mutable retry bookkeeping, a ready flag and a retry count, that can be copied with clone.
 */
package app.ads.internal;

public final class RetryState implements Cloneable {

    public boolean ready;

    public int retryCount;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        try {
            // Object.clone makes a field-by-field copy. Both fields are primitives, so the copy
            // shares no state with the original.
            return (RetryState) super.clone();
        } catch (CloneNotSupportedException ex) {
            // This shouldn't happen because this class is cloneable
            throw new AssertionError();
        }
    }
}
