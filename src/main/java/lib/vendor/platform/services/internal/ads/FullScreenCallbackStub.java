/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package lib.vendor.platform.services.internal.ads;

import app.ads.open.callback.base.AdListener;

/** Passes a full-screen ad's show events to the app's listener. */
public final class FullScreenCallbackStub {
    public final AdListener listener;

    public FullScreenCallbackStub(AdListener listener) {
        this.listener = listener;
    }

    public void onAdShown() {
        listener.onShown();
    }

    public void onAdDismissed() {
        listener.onDismissed();
    }
}
