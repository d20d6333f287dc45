package app.ads.internal;

/** Told of each change of the ad's viewability state. */
public interface Cancellable {
    void onEvent(AdInfo info);
}
