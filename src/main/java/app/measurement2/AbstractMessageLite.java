/*
 * Base for message types whose clone and newEmptyInstance both throw
 * UnsupportedOperationException; subclasses can override clone, but newEmptyInstance is final.
 */
package app.measurement2;

public abstract class AbstractMessageLite implements MutableMessage {

    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

    @Override
    public final MutableMessage newEmptyInstance() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

}
