package app.ads.internal;

/**
 * Declares no fields or methods, so it holds no state.
 */
public final class EmptyMarker {}
