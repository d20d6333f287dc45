/*
 * Implements EmptyMarker2 with no members and adds no behaviour of its own.
 */
package app.ads.internal;

public final class NoOpMarker implements EmptyMarker2 {}
