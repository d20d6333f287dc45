package app.ads.internal;

/**
 * Hears that the ad is being shown and that it was shown; gathered into sets, one executor each.
 */
public interface ShowListener {
    void notifyShowing();

    void notifyShown();
}
