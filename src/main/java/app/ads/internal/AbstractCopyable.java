/*
 * Base for Copyable types that refuses both copying routes by throwing
 * UnsupportedOperationException; subclasses may override clone(), but copy() is final.
 */
package app.ads.internal;

/** Base implementation that rejects cloning and copying. */
public abstract class AbstractCopyable implements Copyable {

    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

    @Override
    public final Copyable copy() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

}
