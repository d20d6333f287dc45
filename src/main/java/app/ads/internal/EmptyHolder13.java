/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package app.ads.internal;

public final class EmptyHolder13 {
}
