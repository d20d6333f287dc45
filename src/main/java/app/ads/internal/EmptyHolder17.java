/*
 * An empty final class with no fields, methods or constructors declared.
 */
package app.ads.internal;

public final class EmptyHolder17 {
}
