package com.google.ads.mediation;

import app.ads.common.InterstitialAdWrapper;
import app.ads.mediation.MediationListener;
import app.ads.view.AbstractViewHolder;

/**
 * Base of the AdMob mediation adapter: holds the ad it shows and the listener the SDK reports
 * the ad's events to.
 */
public abstract class AbstractAdViewAdapter {
    public InterstitialAdWrapper adView;
    public Object listener;

    /** The adapter's listener. */
    public static Object zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    /** The adapter's ad. */
    public static InterstitialAdWrapper zzb(AbstractAdViewAdapter adapter) {
        return adapter.adView;
    }

    /** Holds an adapter with the listener that receives its native ads. */
    public static class NativeAdListenerHolder implements AbstractViewHolder.ViewHolderListener {
        public final AbstractAdViewAdapter adapter;
        public final MediationListener listener;

        public NativeAdListenerHolder(AbstractAdViewAdapter adapter, MediationListener listener) {
            this.adapter = adapter;
            this.listener = listener;
        }
    }

    /** Maps a loaded native ad for the adapter's listener. */
    public static final class NativeAdMapper {
        public final AbstractViewHolder ad;

        public NativeAdMapper(AbstractViewHolder ad) {
            this.ad = ad;
        }
    }
}
