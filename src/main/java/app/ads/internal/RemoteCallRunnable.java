package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;

/** A {@link Runnable} that hands a request to the delegate of a {@link RemoteCallTarget}. */
public final class RemoteCallRunnable implements Runnable {
    /** Holds the delegate that receives the request. */
    public final RemoteCallTarget target;
    /** The request to give to {@link #target}. */
    public final RequestConfig request;

    public RemoteCallRunnable(RemoteCallTarget target, RequestConfig request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            // A RemoteException from the delegate is only logged, so run() never passes a checked
            // failure back to the executor that runs it.
            target.delegate.notifyEvent(AdRequestBuilder.buildAdRequest(target.context, request));
        } catch (RemoteException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
        }
    }
}
