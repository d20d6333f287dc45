package app.ads.internal;

import app.ads.mediation.ContextInitializer;

/**
 * A mediation adapter and the ad it loaded (MediationCallbackAdapter stores it there).
 */
public final class MediationAdapterHolder {
    public final Object adapter;
    public ContextInitializer mediationAd;

    public MediationAdapterHolder(Object adapter) {
        this.adapter = adapter;
    }
}
