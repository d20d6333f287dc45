/*
 * Stateless class whose only member is a public no-argument constructor.
 */
package app.ads.internal;

public final class EmptyHolder2 {
    public EmptyHolder2() {}
}
