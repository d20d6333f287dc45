/*
 * Deprecated size value that hands storage, equality, hashing and its string form to an
 * AdInfoHolder. Two instances are therefore equal exactly when their holders are equal.
 */
package ads.model;

import app.sdk.platform.services.ads.AdInfoHolder;

@Deprecated
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    /**
     * FLUID uses the negative pair (-1, -2) instead of positive dimensions like the other presets,
     * and AdInfoHolder interprets them.
     */
    public static final AdSize FLUID = new AdSize(-1, -2);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LARGE_BANNER = new AdSize(300, 250);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);
    public final AdInfoHolder delegate;

    public AdSize(int i, int i2) {
        this(new AdInfoHolder(i, i2));
    }

    public AdSize(AdInfoHolder adInfoHolder) {
        this.delegate = adInfoHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        return !(obj instanceof AdSize) ? false : this.delegate.equals(((AdSize) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        // Returns the holder's label field as it is.
        return this.delegate.label;
    }
}
