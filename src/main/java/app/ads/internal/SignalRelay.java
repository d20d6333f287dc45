package app.ads.internal;

import ads.webview.overlay.CloseButtonType;
import ads.webview.overlay.OverlayLifecycle;

/**
 * Relays the ad overlay's lifecycle to the ad-event listeners: the overlay starting opens the ad,
 * its end closes it.
 */
public final class SignalRelay implements OverlayLifecycle {
    public final AdSignalProvider adSignalProvider;

    public SignalRelay(AdSignalProvider adSignalProvider) {
        this.adSignalProvider = adSignalProvider;
    }

    @Override
    public final void onStart() {
        this.adSignalProvider.dispatch(RewardedVideoCallbacks::onAdOpened);
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDestroy() {
        this.adSignalProvider.dispatch(RewardedVideoCallbacks::onAdClosed);
    }

    @Override
    public final void onCloseTypeChanged(CloseButtonType closeButtonType) {
    }
}
