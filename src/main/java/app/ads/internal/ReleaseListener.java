package app.ads.internal;

import app.mobile.sdk.core.common.ConnectionOutcome;
import app.client.connect.ServiceClient;

/**
 * Handles a failed service connection by dropping the owner's service state.
 */
public final class ReleaseListener implements ServiceClient.FailureCallback {
    public ReleaseListener(ReleaseHolder rewardedvideo) {
        owner = rewardedvideo;
    }

    @Override
    public final void onFailed(ConnectionOutcome connectionoutcome) {
        // Clearing and notifying under the owner's lock lets threads waiting on it wake and see
        // the null service.
        synchronized(owner.lock) {
            owner.service = null;
            if(owner.pending != null)
                owner.pending = null;
            // Wakes every waiter, not just one, so none is left blocked.
            owner.lock.notifyAll();
        }
    }

    public final ReleaseHolder owner;
}
