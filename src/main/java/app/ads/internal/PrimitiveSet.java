package app.ads.internal;

/**
 * A key manager that makes primitives of type P.
 */
public interface PrimitiveSet<P> {
}
