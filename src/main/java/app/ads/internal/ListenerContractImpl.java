package app.ads.internal;

import app.ads.view.ListenerContract;

/** The app side of a loaded custom template ad: its binder interface, made once per LazyCacheHolder. */
public final class ListenerContractImpl implements ListenerContract {
    public final CustomTemplateAd ad;

    public ListenerContractImpl(CustomTemplateAd ad) {
        this.ad = ad;
    }
}
