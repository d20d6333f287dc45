package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

import app.ads.util.Preconditions;
import app.platform.core.tasks.parcel.ObjectWrapper;

import javax.annotation.concurrent.GuardedBy;

// Forwards listener events to a delegate and notifies the adapter and the load callback.
public final class ForwardingAdListener2 extends AdapterListenerStub implements ResultCallback3 {
    
    /**
     * All three fields are guarded by this; every callback is synchronized, so code that sets them
     * must hold the same lock.
     */
    @GuardedBy("this")
    public AdEventListener3 delegate;
    
    @GuardedBy("this")
    public BidLoadCallback errorListener;
    
    @GuardedBy("this")
    public AdapterCallbackHandler adapter;
    
    @Override
    public final synchronized void onAdStarted(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdStarted(obj);
        }
    }
    @Override
    public final synchronized void onAdRequest(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdRequest(obj);
        }
    }
    @Override
    public final synchronized void onInitializationFailed(ObjectWrapper obj, int i) throws RemoteException {
        if (delegate != null) {
            delegate.onInitializationFailed(obj, i);
        }
        if (adapter != null) {
            String adapterName = String.valueOf(adapter.listener.adapterClassName);
            // An empty class name leaves only the bare prefix in the message.
            String message = adapterName.length() != 0 ? "Fail to initialize adapter ".concat(adapterName) : new String("Fail to initialize adapter ");
            Preconditions.logError(message);
        }
    }
    @Override
    public final synchronized void onAdMetadata(Bundle bundle) throws RemoteException {
        if (delegate != null) {
            delegate.onAdMetadata(bundle);
        }
    }
    @Override
    public final synchronized void onAdReady(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdReady(obj);
        }
    }
    @Override
    public final synchronized void onAdLeftApp(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdLeftApp(obj);
        }
    }
    @Override
    public final synchronized void onAdOpened(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdOpened(obj);
        }
        // Opening the ad queues a LoadRunnable on the loader's executor, built from the handler's
        // own context, executor and listener.
        if (this.adapter != null) {
            AdapterCallbackHandler handler = this.adapter;
            handler.loader.executor.execute(new LoadRunnable(handler, handler.context, handler.executor, handler.listener));
        }
    }
    @Override
    public final synchronized void onSignal(ObjectWrapper obj, SignalParcel signal) throws RemoteException {
        if (delegate != null) {
            delegate.onSignal(obj, signal);
        }
    }
    @Override
    public final synchronized void onAdClosed(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdClosed(obj);
        }
        // Closing the ad completes the load callback with null.
        if (this.errorListener != null) {
            BidLoadCallback loadCallback = this.errorListener;
            // The callback is locked while this is already held, so the lock order is this, then
            // callback.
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
    public final synchronized void onError(ObjectWrapper obj, int i) throws RemoteException {
        if (delegate != null) {
            delegate.onError(obj, i);
        }
        // The error code goes to both the delegate and the load callback.
        if (errorListener != null) {
            errorListener.reportErrorCode(i);
        }
    }
    @Override
    public final synchronized void onAdClicked(ObjectWrapper obj) throws RemoteException {
        if (delegate != null) {
            delegate.onAdClicked(obj);
        }
    }

    /**
     * Until a callback is stored here, close and error events reach only the delegate.
     */
    @Override
    public final synchronized void onResult(BidLoadCallback callback) {
        this.errorListener = callback;
    }
}
