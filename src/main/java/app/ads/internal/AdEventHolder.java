package app.ads.internal;

/**
 * The ad-event handle of a SessionDispatcher: finished on the ad's first click (DefaultConsumer;
 * AdSession there was it).
 */
public interface AdEventHolder {
    void finish();
}
