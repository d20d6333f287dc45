/*
 * Reacts to a connection callback by starting a CacheConnectRunnable on the cached executor, once
 * per ConnectionHolder, and attaching a CancelFutureRunnable built from callbackHolder and that
 * task to callbackHolder's settable future.
 */
package app.ads.internal;

import android.os.Bundle;

import app.client.connect.Analytics;

public final class BundleCallback implements Analytics.ConnectionProgress {
    public final ConnectionHolder state;
    public final CacheKey request;
    public final ListenableSettableFuture callbackHolder;

    public BundleCallback(ConnectionHolder state, CacheKey request, ListenableSettableFuture callHolder) {
        this.state = state;
        this.request = request;
        this.callbackHolder = callHolder;
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        synchronized (this.state.lock) {
            if (this.state.bound) {
                return;
            }

            // bound is set before the connection check, so a later callback returns early even
            // when this one found no connection.
            this.state.bound = true;
            CacheServiceClient connection = this.state.connection;
            if (connection == null) {
                return;
            }

            ListenableFuture task = GassExecutors.cachedExecutor.submitRunnable(new CacheConnectRunnable(this, connection, this.request, this.callbackHolder));
            ListenableSettableFuture future = this.callbackHolder;

            CancelFutureRunnable callback = new CancelFutureRunnable(this.callbackHolder, task);
            ListeningExecutorService executor = GassExecutors.directExecutor;

            // The listener runs on the direct executor when the settable future completes.
            future.settable.addListener(callback, executor);

        }
    }

    @Override
    public final void onConnectionSuspended(int reason) {
    }
}
