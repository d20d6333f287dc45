/*
 * Bridges a mediation adapter's load result to a remote AdEventCallback. reportError passes a
 * failure reason on to the listener. loadAd casts the adapter's response to a NativeAdViewHolder,
 * hands it to the listener wrapped in a NativeAdDelegate2, and returns a ListenerBridge over the
 * adapter loader. Each listener call may throw RemoteException, which is logged and swallowed, so
 * the caller never sees it.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.mediation.MediationAdLoader;
import app.ads.mediation.NativeAdViewHolder;
import app.ads.util.Preconditions;
import ads.sdk.client.core.internal.remote.ListenerBridge;

/** Forwards the result of an adapter's load to a listener. */
public final class AdapterResponseMapper implements MediationAdLoader {
    /**
     * Receives the error and native-ad callbacks; each call on it can throw RemoteException.
     */
    public final AdEventCallback listener;
    public final RemoteCallbackInterface adapterLoader;

    public AdapterResponseMapper(
            AdEventCallback listener,
            RemoteCallbackInterface adapterLoader) {
        this.listener = listener;
        this.adapterLoader = adapterLoader;
    }

    @Override
    public final void reportError(String reason) {
        try {
            listener.onAdError(reason);
        } catch (final RemoteException e) {
            Preconditions.logException("", e);
        }
    }

    @Override
    public final Object loadAd(Object response) {
        // The cast throws ClassCastException for any other non-null type; only null is handled as
        // a soft failure below.
        final NativeAdViewHolder nativeAd = (NativeAdViewHolder) response;
        // A null ad is reported to the listener as an error and yields null instead of a
        // ListenerBridge.
        if (nativeAd == null) {
            Preconditions.logMessage(
                    "Adapter incorrectly returned a null ad. The onFailure() "
                            + "callback should be called if an adapter fails "
                            + "to load an ad.");
            try {
                listener.onAdError("Adapter returned null.");
            } catch (final RemoteException e) {
                Preconditions.logException("", e);
            }
            return null;
        } else {
            try {
                this.listener.onNativeAdLoaded(new NativeAdDelegate2(nativeAd));
            } catch (final RemoteException e) {
                Preconditions.logException("", e);
            }
            // Returned even when the listener call above threw, since that exception is only
            // logged.
            return new ListenerBridge(adapterLoader);
        }
    }
}
