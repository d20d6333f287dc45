package app.ads.internal;

/**
 * Has no fields or methods; instances carry no state.
 */
public final class EmptyMarker {}
