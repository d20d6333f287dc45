package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.io.InputStream;

import ads.signals.SignalsModule;
import app.ads.util.Preconditions;

import com.google.android.gms.common.ConnectionResult;

/**
 * Connects to the remote service and requests an {@link InputStream} either by cache key or by
 * URL.
 */
public final class RemoteUrlClient extends ClientBase<ServiceClient> {
    /** Selects the service method to call: 2 fetches by cache key, 3 fetches by URL. */
    public int requestType = 1;

    /** Set once a request has been started (by the handler that starts it). */
    public boolean requested;

    /** The request to fetch when {@link #requestType} is 2. */
    public Callback2 cacheKey;

    /** The URL to fetch when {@link #requestType} is 3. */
    public String remoteUrl;

    /**
     * A failed connection fails the callback with an internal error. No retry happens here.
     */
    @Override
    public final void onConnectionFailed(final ConnectionResult result) {
        Preconditions.warn("Cannot connect to remote service, fallback to local instance.");
        future.setException(new AdException2(ErrorCode.INTERNAL_ERROR));
    }

    @Override
    public final void onConnected(final Bundle bundle) {
        ListenableSettableFuture<InputStream> future;
        AdException2 response;
        // Because connecting is checked and set under the lock, the request is sent at most once,
        // even if onConnected arrives again.
        synchronized (lock) {
            if (connecting) {
                return;
            }
            connecting = true;
            try {
                // Any requestType other than 2 or 3, including the initial 1, fails the callback
                // with an internal error.
                if (requestType == 2) {
                    client.getService().fetchByCacheKey(cacheKey, new ParcelListenerAdapter(this));
                    return;
                } else if (requestType == 3) {
                    client.getService().fetchByUrl(remoteUrl, new ParcelListenerAdapter(this));
                    return;
                } else {
                    this.future.setException(new AdException2(ErrorCode.INTERNAL_ERROR));
                    return;
                }
            } catch (final RemoteException | IllegalArgumentException e) {
                future = this.future;
                response = new AdException2(ErrorCode.INTERNAL_ERROR);
            } catch (final Throwable e) {
                AppComponents state = SignalsModule.instance.executor;
                ErrorReporter2.create(state.context, state.versionInfo)
                        .report(e, "RemoteUrlAndCacheKeyClientTask.onConnected");
                future = this.future;
                response = new AdException2(ErrorCode.INTERNAL_ERROR);
            }
            future.setException(response);
        }
    }

    /**
     * Service callbacks run on the thread guard's looper, and this instance is passed as both of
     * the service client's listeners.
     */
    public RemoteUrlClient(Context context) {
        Looper loop = SignalsModule.instance.threadGuard.getLooper();
        client =
                new ServiceClient(
                        context,
                        loop,
                        this,
                        this);
    }
}
