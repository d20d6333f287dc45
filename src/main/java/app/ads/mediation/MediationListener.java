package app.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

/** The listener an adapter hands its loaded native ads to (MediationAdapterListener). */
public interface MediationListener {
    void onAdLoaded(AbstractAdViewAdapter adapter, AbstractAdViewAdapter.NativeAdMapper nativeMapper);
}
