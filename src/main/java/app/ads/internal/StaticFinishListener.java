/*
 * Turns an overlay action into an ad-opened event, sent through the owner's configReader.
 */
package app.ads.internal;

import ads.webview.overlay.OverlayActionListener;

public final class StaticFinishListener implements OverlayActionListener {
    public final ActiveViewTracker owner;

    public StaticFinishListener(ActiveViewTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction() {
        // Each action sends onAdOpened once through the dispatcher.
        owner.configReader.dispatch(RewardedVideoCallbacks::onAdOpened);
    }
}
