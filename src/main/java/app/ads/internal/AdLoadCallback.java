package app.ads.internal;

import app.tasks.parcel.BinderStub;

/**
 * The callback of an RTB interstitial load (IInterstitialCallback) for the renderer's binding; it
 * answers no transaction code.
 */
public final class AdLoadCallback extends BinderStub implements InterstitialAdListener {

    public AdLoadCallback(AdLoaderAdapter owner, ListenerBinding binding) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }
}
