package app.ads.internal;

/**
 * The loaded ad's store part of its DependencyHolder (CompositeProvider's storage source): the ad,
 * its ad unit and a service of the component above it. The full-screen per-ad components build it
 * under other names (AppComponent's RequestTracker(AdRequest2, adUnitId, TrackerRegistry),
 * ViewModelComponent's Session(AdRequest2, adUnitId, deviceInfo), WebViewJobFunction's
 * EventReporter(AdRequest2, adUnitId, event bus)). It only holds its inputs.
 */
public final class DataStore {
    public final AdRequest2 ad;
    public final String adUnitId;
    public final Object source;

    public DataStore(AdRequest2 ad, String adUnitId, Object source) {
        this.ad = ad;
        this.adUnitId = adUnitId;
        this.source = source;
    }
}
