/*
 * Abstract base that holds a mutable payload field for subclasses.
 */
package app.ads.internal;

public abstract class SessionBase {
    public MarkerInterface3 payload;
}
