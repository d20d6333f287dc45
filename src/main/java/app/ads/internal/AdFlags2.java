package app.ads.internal;

/** Ads settings of the location signal (LocationFetchTask). */
public final class AdFlags2 {
    /** Whether the location signal may fetch the device location (off by default). */
    public static Setting<Boolean> autoLocationByDynamite = Setting.ofBoolean("AdFlags2.autoLocationByDynamite", false);
}
