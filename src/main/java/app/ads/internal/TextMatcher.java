package app.ads.internal;

/** The matcher a MatcherHolder wraps; no caller calls a member. */
public final class TextMatcher {
}
