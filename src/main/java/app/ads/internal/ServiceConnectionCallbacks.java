/*
 * Updates the owner's service reference on connection events while holding the owner's lock. After
 * each connection event it wakes every thread waiting on that lock.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.DeadObjectException;
import app.ads.util.Preconditions;
import app.client.connect.Analytics;

public final class ServiceConnectionCallbacks implements Analytics.ConnectionProgress {

    public final CacheServiceHolder owner;

    public ServiceConnectionCallbacks(CacheServiceHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        synchronized (this.owner.lock) {
            // The service is cleared before notifyAll, so waiting threads wake up to find it gone.
            this.owner.service = null;
            this.owner.lock.notifyAll();
        }
    }

    @Override
    public final void onConnected2(Bundle connectionHint) {
        synchronized (this.owner.lock) {
            try {
                // If no client is present, the service is left unchanged, but waiters are still
                // woken below.
                if (this.owner.client != null) {
                    this.owner.service = this.owner.client.getService2();
                }
            } catch (DeadObjectException e) {
                Preconditions.logError("Unable to obtain a cache service instance.", e);
                // A dead binder is logged and the holder is invalidated. notifyAll still runs
                // afterwards, so no waiter keeps blocking on a connection that failed.
                CacheServiceHolder.invalidate(this.owner);
            }
            this.owner.lock.notifyAll();
        }
    }
}
