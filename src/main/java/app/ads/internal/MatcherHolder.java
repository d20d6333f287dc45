/*
 * Holds one TextMatcher in a final field.
 */
package app.ads.internal;

public final class MatcherHolder {
    public final TextMatcher wrapped;

    public MatcherHolder(TextMatcher textMatcher) {
        this.wrapped = textMatcher;
    }
}
