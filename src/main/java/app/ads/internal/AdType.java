package app.ads.internal;

/** The ad ConditionalFactory's fallback mediation source loads; no caller reads a member of it. */
public final class AdType {
}
