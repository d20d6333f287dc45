/*
 * Holds nothing, and its no-argument constructor does nothing.
 */
package app.ads.internal;

public final class EmptyHolder3 {
    public EmptyHolder3() {}
}
