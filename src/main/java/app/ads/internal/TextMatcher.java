package app.ads.internal;

/** The matcher a MatcherHolder wraps; declares no members. */
public final class TextMatcher {
}
