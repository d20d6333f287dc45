package app.ads.internal;

import app.tasks.parcel.BinderStub;

/**
 * The callback of an RTB interstitial load (IInterstitialCallback) for the renderer's binding. The tree
 * tells none of its transaction codes, so it answers none.
 */
public final class AdLoadCallback extends BinderStub implements InterstitialAdListener {
    public final AdLoaderAdapter owner;
    public final ListenerBinding binding;

    public AdLoadCallback(AdLoaderAdapter owner, ListenerBinding binding) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
        this.owner = owner;
        this.binding = binding;
    }
}
