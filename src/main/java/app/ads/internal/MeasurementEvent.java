package app.ads.internal;

import ads.internal.settings.StringIntParcelable;

/**
 * Hears a rewarded ad's reward events: the reward earned (its type and amount) and the two
 * no-argument events of the reward emitter (ListenerBroadcaster3).
 */
public interface MeasurementEvent {
    void onEvent(StringIntParcelable reward);

    void onPause();

    void onTerminate();
}
