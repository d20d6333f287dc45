package app.ads.internal;

/** The ad ConditionalFactory's fallback mediation source loads; declares no members. */
public final class AdType {
}
