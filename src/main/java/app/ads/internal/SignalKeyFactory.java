package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * The ad format key of the request components' signals (the key set behind the ad_types and
 * OMID signals, and the format the network and preference signals report): "interstitial".
 */
public final class SignalKeyFactory implements Factory<String> {
    public static String provide() {
        Preconditions.checkNotNull("interstitial", "Cannot return null from a non-@Nullable @Provides method");
        return "interstitial";
    }

    @Override
    public final String get() {
        return provide();
    }
}
