package app.ads.internal;

/**
 * An object that can be cloned and copied.
 */
public interface Copyable extends Cloneable {
    Object clone() throws CloneNotSupportedException;

    Copyable copy();
}
