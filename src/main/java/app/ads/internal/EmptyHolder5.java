package app.ads.internal;

/**
 * A module without state: each component makes its own (AdComponent's session tracker,
 * RequestComponent's response parser take it) and nothing is read from it.
 */
public final class EmptyHolder5 {
}
