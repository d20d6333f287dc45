/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package app.ads.open.callback.base;

/** Receives a full-screen ad's show events. */
public abstract class AdListener {
    public void onShown() {
    }

    public void onDismissed() {
    }

    public void onFailed(AdError error) {
    }
}
