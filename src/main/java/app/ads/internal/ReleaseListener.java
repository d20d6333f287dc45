/*
 * Connection-failure callback that clears the owner's service and client under the owner's lock,
 * then wakes every thread waiting on that lock.
 */
package app.ads.internal;

import com.google.android.gms.common.ConnectionResult;
import app.client.connect.Analytics;

public final class ReleaseListener implements Analytics.FailureCallback {
    public ReleaseListener(CacheServiceHolder rewardedvideo) {
        owner = rewardedvideo;
    }

    @Override
    public final void onFailed(ConnectionResult connectionoutcome) {
        // Both fields are cleared and the wake-up is sent while holding the same lock that waiters
        // use.
        synchronized(owner.lock) {
            owner.service = null;
            if(owner.client != null)
                owner.client = null;
            // Waiters wake only after both fields are null, so they observe the cleared state.
            owner.lock.notifyAll();
        }
    }

    public final CacheServiceHolder owner;
}
