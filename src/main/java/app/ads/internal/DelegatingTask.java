/*
 * Overlay action listener that, on each action, has the provider dispatch onAdOpened to its
 * rewarded video callbacks.
 */
package app.ads.internal;

import ads.webview.overlay.OverlayActionListener;

public final class DelegatingTask implements OverlayActionListener {

    public final AdSignalProvider delegate;

    public DelegatingTask(AdSignalProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAction() {
        delegate.dispatch(RewardedVideoCallbacks::onAdOpened);
    }

}
