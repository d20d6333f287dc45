package app.ads.internal;

/**
 * The ad's mediation adapter loader: the ad's configuration and adapter class name, with two root
 * values held as plain Objects. The per-ad components hand it to the AdapterEventBridge; it only
 * holds its inputs.
 */
public final class MediationAdapterLoader {
    public final Object networkMonitor;
    public final Object deviceInfo;
    public final AdRequest2 adConfig;
    public final String adapterClassName;

    public MediationAdapterLoader(Object networkMonitor, Object deviceInfo, AdRequest2 adConfig, String adapterClassName) {
        this.networkMonitor = networkMonitor;
        this.deviceInfo = deviceInfo;
        this.adConfig = adConfig;
        this.adapterClassName = adapterClassName;
    }
}
