package app.ads.internal;

/** The interstitial per-ad component (AdComponentImpl), as its renderers read it: its adapter's listener and its ad. */
public abstract class LoadedAdapter extends AdComponentBase {
    public abstract MediationListenerAdapter getResult();

    public abstract Object getValue();
}
