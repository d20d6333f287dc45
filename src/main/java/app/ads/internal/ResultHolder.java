package app.ads.internal;

import android.os.RemoteException;

import ads.webview.overlay.CloseButtonType;
import app.ads.util.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app-open ad's listener set: holds the full-screen content callback of the shown ad. A child
 * made for one request keeps a link to its parent, and every event goes to the root of the chain.
 */
public final class ResultHolder implements ResultListener {
    public final EventDispatcher2 listeners;
    public final AtomicReference<ResultCallback7> result = new AtomicReference<>();
    /** The app's ad listener (the ad manager's setAdCallback): hears that the load failed. */
    public final AtomicReference<RemoteAdListener> adListener = new AtomicReference<>();
    public ResultHolder parent = null;

    public ResultHolder(EventDispatcher2 listeners) {
        this.listeners = listeners;
    }

    private ResultHolder root() {
        ResultHolder root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    /** The ad failed: the callback gets the error parcel, the app's ad listener its error code. */
    public final void onFailure(AdResponseParcel error) {
        ResultCallback7 callback = root().result.get();
        RemoteAdListener listener = root().adListener.get();
        try {
            if (callback != null) {
                callback.onFailure(error);
            }
            if (listener != null) {
                listener.onAdFailedToLoad(error.errorCode);
            }
        } catch (RemoteException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
        }
    }

    /**
     * Same as onFailure: the request's failed-to-load hub (ProvidedSet) reaches a child registered
     * in the request's listener registry here.
     */
    @Override
    public final void onResult(AdResponseParcel error) {
        onFailure(error);
    }

    /** Same as onFailure (the loader's name for it). */
    public final void setError(AdResponseParcel error) {
        onFailure(error);
    }

    /** An app-open ad has no close button to restyle: nothing is sent. */
    public final void onCloseTypeChanged(CloseButtonType type) {
    }

    /**
     * The overlay's destroy/suspend/pause/resume: the app-open content callback has no event for
     * them, so nothing is sent.
     */
    public final void onDestroy() {
    }

    public final void complete() {
    }

    public final void onPause() {
    }

    public final void onResume() {
    }

    /** Drops the callback, so later events reach nobody. */
    public final void release() {
        root().result.set(null);
    }
}
