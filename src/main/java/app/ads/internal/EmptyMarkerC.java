/*
 * Declares an empty final class with no members of its own.
 */
package app.ads.internal;

public final class EmptyMarkerC { }
