/*
 * Empty final class with no fields or methods of its own.
 */
package app.ads.internal;

public final class EmptyMarker3 {
}
