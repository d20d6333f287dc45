/*
 * Factory that always supplies the INTERSTITIAL format constant; the null check only upholds the
 * provider contract.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class InterstitialTypeProvider implements Factory {
    @Override
    public final Object get() {
        EventRegistry.Format type = EventRegistry.Format.INTERSTITIAL;
        Preconditions.checkNotNull(type, "Cannot return null from a non-@Nullable @Provides method");
        return type;
    }
}
