package app.ads.sdk.core.api;

import app.ads.internal.VideoController;

/**
 * The ad view's video controller: holds the ad manager's video controller, attached again each
 * time an ad loads or fails to load.
 */
public final class NativeAdHolder {
    public final Object lock = new Object();
    public VideoController controller;

    public final void attach(VideoController controller) {
        synchronized (lock) {
            this.controller = controller;
        }
    }
}
