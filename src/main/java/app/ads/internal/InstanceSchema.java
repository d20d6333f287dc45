package app.ads.internal;

/**
 * Makes the new, mutable instances of a message type that a schema parses into.
 */
public interface InstanceSchema {
    Object newInstance(Object defaultInstance);
}
