/*
 * Relays native-ad callbacks from a remote listener to the listener held in the binding. The
 * loaded mapper is stored on the UnifiedBidder before the binding's listener is initialized.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class ListenerStub extends ListenerBase {

    public final UnifiedBidder holder;

    public ListenerBinding<AdsService, ResponseMeta> binding;

    /**
     * The third argument is accepted but not kept; the raw ListenerBinding is assigned to the
     * generic field without a check.
     */
    public ListenerStub(
            UnifiedBidder holder,
            ListenerBinding binding,
            EmptyHolder10 ignored) {
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public void onNativeAdLoaded(UnifiedNativeAdMapper callback) throws RemoteException {
        // The mapper is stored first so it is already set when initialize() runs.
        this.holder.listener = callback;
        this.binding.listener.initialize();
    }

    @Override
    public void onAdError(AdResponseParcel adSize) throws RemoteException {
        this.binding.listener.setAdSize(adSize);
    }

    @Override
    public void onAdError(String message) throws RemoteException {
        // A string error is forwarded with the fixed code 0.
        this.binding.listener.sendMessage(0, message);
    }
}
