package app.ads.internal;

/** The load options of the rewarded loader: the publisher's custom data (RewardedVideoLoader). */
public final class RewardedWireMarker extends WireMarker {
    public final String customData;

    public RewardedWireMarker(String customData) {
        this.customData = customData;
    }
}
