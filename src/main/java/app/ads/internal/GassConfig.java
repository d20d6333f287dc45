package app.ads.internal;

/**
 * The settings AdsManager is created with: client version, whether the advertising id is read,
 * and whether Play services is available (then the advertising-id signals are fetched).
 */
public final class GassConfig extends AbstractPlaceholder {
    public final String clientVersion;
    public final Boolean shouldGetAdvertisingId;
    public final boolean playServicesAvailable;

    public GassConfig(String clientVersion, Boolean shouldGetAdvertisingId, boolean playServicesAvailable) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.playServicesAvailable = playServicesAvailable;
    }
}
