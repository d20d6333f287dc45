package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;

/** A {@link Runnable} that hands a request to the delegate of a {@link RemoteCallTarget}. */
public final class RemoteCallRunnable implements Runnable {
    /** Holds the delegate that receives the request. */
    public final RemoteCallTarget creator2;
    /** The request to give to {@link #creator2}. */
    public final RequestConfig request;

    public RemoteCallRunnable(RemoteCallTarget creator2, RequestConfig request) {
        this.creator2 = creator2;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            // A RemoteException from the delegate is only logged, so run() never passes a checked
            // failure back to the executor that runs it.
            creator2.delegate.notifyEvent(AdRequestBuilder.buildAdRequest(creator2.context, request));
        } catch (RemoteException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
        }
    }
}
