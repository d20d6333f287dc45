/*
 * Each event method takes this object's lock and passes the event to the delegate when one is set.
 * A few events also act on the adapter handler or the load callback. A failure logs the adapter's
 * tag, a skip queues a LoadRunnable on the loader's executor, a click completes the callback with
 * null, and an error reports its code. The delegate and adapter are public fields with no setter
 * here, while the callback arrives through onResult. Any field still null is skipped, so an event
 * that arrives early is simply not passed to that receiver.
 */
package app.ads.internal;

import ads.internal.settings.StringIntParcelable;
import android.os.Bundle;
import android.os.RemoteException;

import app.ads.util.Preconditions;
import app.platform.core.tasks.parcel.ObjectWrapper;

import javax.annotation.concurrent.GuardedBy;

// Forwards listener events to a delegate and notifies the adapter and the load callback.
public final class ForwardingAdListener2 extends RewardedVideoAdListenerStub implements ResultCallback3 {
    
    /**
     * Gets every listener event first. Each method checks it for null, so events that arrive
     * before it is assigned never reach it.
     */
    @GuardedBy("this")
    public AdEventListener3 delegate;
    
    @GuardedBy("this")
    public BidLoadCallback errorListener;
    
    /**
     * Supplies the binding tag used in the failure log, and the loader executor, params, request
     * and binding used to start the follow-up load.
     */
    @GuardedBy("this")
    public AdapterCallbackHandler adapter;
    
    @Override
    public final synchronized void onAdPlayed(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdPlayed(obj);
        }
    }
    @Override
    public final synchronized void onAdShown(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdShown(obj);
        }
    }
    @Override
    public final synchronized void onAdFailed(ObjectWrapper obj, int i) throws RemoteException {
        if (delegate != null) {
            delegate.onAdFailed(obj, i);
        }
        if (adapter != null) {
            // String.valueOf turns a null tag into the text "null". A tag "abc" gives the message
            // "Fail to initialize adapter abc".
            String adapterName = String.valueOf(adapter.binding.tag);
            String message = adapterName.length() != 0 ? "Fail to initialize adapter ".concat(adapterName) : new String("Fail to initialize adapter ");
            Preconditions.logError(message);
        }
    }
    @Override
    public final synchronized void onBundle(Bundle bundle) throws RemoteException {
        if (delegate != null) {
            delegate.onBundle(bundle);
        }
    }
    @Override
    public final synchronized void onAdRewarded(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdRewarded(obj);
        }
    }
    @Override
    public final synchronized void onAdWatched(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdWatched(obj);
        }
    }
    @Override
    public final synchronized void onAdSkipped(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdSkipped(obj);
        }
        // Code 1 (the adapter initialized) queues a LoadRunnable for a waiting handler on the
        // loader's executor.
        if (this.adapter != null) {
            // The runnable is built from this handler's own params, request and binding. It runs
            // later on the loader's executor, outside this listener's lock.
            AdapterCallbackHandler handler = this.adapter;
            handler.adapterAdLoader.executor.execute(new LoadRunnable(handler, handler.params, handler.adRequest, handler.binding));
        }
    }
    @Override
    public final synchronized void onAdResult(ObjectWrapper obj, StringIntParcelable signal) throws RemoteException {
        if (delegate != null) {
            delegate.onAdResult(obj, signal);
        }
    }
    @Override
    public final synchronized void onAdClicked(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdClicked(obj);
        }
        // Code 3 (the adapter loaded its ad) completes the load callback with null.
        if (this.errorListener != null) {
            BidLoadCallback loadCallback = this.errorListener;
            // Takes the callback's own lock inside this listener's lock, so the locks are always
            // taken in that order: the listener first, then the callback.
            synchronized (loadCallback) {
                loadCallback.callback.setValue(null);
            }
        }
    }
    @Override
    public final synchronized void onAdImpression(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdImpression(obj);
        }
    }
    @Override
    public final synchronized void onAdError(ObjectWrapper obj, int i) throws RemoteException {
        if (delegate != null) {
            delegate.onAdError(obj, i);
        }
        // The code is passed through unchanged. For example, code 3 reaches both the delegate and
        // reportErrorCode as 3.
        if (errorListener != null) {
            errorListener.reportErrorCode(i);
        }
    }
    @Override
    public final synchronized void onAdClosed(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdClosed(obj);
        }
    }

    /**
     * Until a callback is stored here, loaded and error events reach only the delegate.
     */
    @Override
    public final synchronized void onResult(BidLoadCallback callback) {
        // Replaces any earlier callback. Storing null stops later click completions and error
        // reports from reaching a callback.
        this.errorListener = callback;
    }
}
