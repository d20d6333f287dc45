/*
 * Adapts many local ad callback interfaces onto three optional remote targets, each held in an
 * AtomicReference. Ad events go to the RemoteAdListener in serviceRef, string pairs go to
 * metadataCallbackRef, and ResultParcels go to requestRef. Each forward reads its reference at
 * call time, and the explicitly coded forwards skip the call when the reference is null and log
 * any RemoteException instead of throwing it. Events the remote listener has no counterpart for,
 * such as rewarded-video, start and overlay lifecycle callbacks, have empty bodies.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.listener.StringPairCallback;
import app.ads.util.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import ads.webview.overlay.CloseButtonType;
import ads.webview.overlay.OverlayLifecycle;

public final class AdRequestHolder implements StringPairCallback, RewardedVideoCallbacks, ResultListener, Dismissable, ReadyCallback, ResultListener2, ActionListener, ImpressionListener, LoadListener, OverlayLifecycle {
    /**
     * These references are set from outside after construction. Setting or clearing one changes
     * where later events go, without any locking.
     */
    public final AtomicReference<RemoteAdListener> serviceRef = new AtomicReference<>();
    public final AtomicReference<MetadataCallback> metadataCallbackRef = new AtomicReference<>();
    public final AtomicReference<PaidEventListener> requestRef = new AtomicReference<>();

    @Override
    public final void onRewardedVideoCompleted() {
    }

    @Override
    public final void onFallback() {
        // A fallback is reported to the remote listener as a click.
        Preconditions.callIfSet(this.serviceRef, RemoteAdListener::onAdClicked);
    }

    /**
     * Returns the current remote listener, or null if none has been set yet.
     */
    public final synchronized RemoteAdListener getRemoteService() {
        return this.serviceRef.get();
    }

    @Override
    public final void onResult(AdResponseParcel adResponseParcel) {
        // One ad response causes two remote calls: first the whole parcel is passed to
        // onAdSizeChanged, then its errorCode is passed to onAdFailedToLoad.
        RemoteAdListener adRequestParcel3 = this.serviceRef.get();
        if (adRequestParcel3 != null) {
            try {
                adRequestParcel3.onAdSizeChanged(adResponseParcel);
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
        // The reference is read again rather than reused, so a listener that was replaced or
        // cleared between the two calls is honored. A RemoteException from the first call is only
        // logged, so it does not stop the second call.
        adRequestParcel3 = this.serviceRef.get();
        if (adRequestParcel3 != null) {
            try {
                adRequestParcel3.onAdFailedToLoad(adResponseParcel.errorCode);
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        Preconditions.callIfSet(this.serviceRef, RemoteAdListener::onAdClosed);
    }

    @Override
    public final void onRewardReceived(CacheServiceVersioned cacheServiceVersioned, String str, String str2) {
    }

    @Override
    public final void onAdStarted() {
    }

    /** A viewability event finished (LoadListener): the remote listener has no event for it. */
    public final void onFinished() {
    }

    @Override
    public final void onReady() {
        // The local ready signal is the only place that sends onAdLoaded to the remote listener.
        RemoteAdListener adRequestParcel3 = this.serviceRef.get();
        if (adRequestParcel3 != null) {
            try {
                adRequestParcel3.onAdLoaded();
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onResult(ResultParcel resultParcel) {
        // Wraps the parcel in an AdapterCallbackConsumer and hands it to whatever
        // PaidEventListener is currently set in requestRef.
        Preconditions.callIfSet(this.requestRef, new AdapterCallbackConsumer(resultParcel));
    }

    @Override
    public final void dismiss() {
        // A dismiss is reported to the remote listener as an impression.
        Preconditions.callIfSet(this.serviceRef, RemoteAdListener::onAdImpression);
    }

    @Override
    public final void onAdOpened() {
        Preconditions.callIfSet(this.serviceRef, RemoteAdListener::onAdOpened);
    }

    @Override
    public final void onAdLoaded() {
        // A local load event is reported remotely as onAdLeftApplication, not as onAdLoaded.
        Preconditions.callIfSet(this.serviceRef, RemoteAdListener::onAdLeftApplication);
    }

    @Override
    public final void onResult(String str, String str2) {
        // Both strings travel together in one StringPairConsumer to the MetadataCallback in
        // metadataCallbackRef.
        Preconditions.callIfSet(this.metadataCallbackRef, new StringPairConsumer(str, str2));
    }

    /** The overlay's lifecycle (OverlayLifecycle): the remote listener has no event for it. */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onCloseTypeChanged(CloseButtonType closeButtonType) {
    }
}
