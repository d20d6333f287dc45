package app.ads.internal;

/**
 * Carries no state, so any two instances are interchangeable.
 */
public final class EmptyMarker {
}
