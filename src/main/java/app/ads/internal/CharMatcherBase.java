package app.ads.internal;

/** A CharMatcher that describes itself by a fixed text (its factory call, e.g. "CharMatcher.none()"). */
public abstract class CharMatcherBase extends CharMatcher {
    public final String description;

    public CharMatcherBase(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
