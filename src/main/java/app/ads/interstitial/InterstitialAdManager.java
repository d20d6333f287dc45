/*
 * Keeps at most one interstitial wrapper per ad unit id in a lazily created map and hands back a
 * ready ad on request. The first call for an id starts a load, caches the wrapper and returns
 * null. Later calls return that wrapper unless its delegate reports it is still loading. The
 * wrapper's own callback evicts the id when the ad closes or fails to load, so the next call
 * starts a fresh load. Callers therefore get an ad only on a repeat call.
 */
package app.ads.interstitial;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import app.ads.common.AdCallbackBase;
import app.ads.common.AdRequest;
import app.ads.common.InterstitialAdWrapper;
import app.ads.internal.AdInternal;
import app.ads.util.Preconditions;
import app.new_.util.const_.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A singleton class that handles the loading of interstitial ads. Loaded ad objects are cached
 * by their ad unit id.
 */
public class InterstitialAdManager {

    /**
     * Null until the first load is started. Since put replaces by key, there is never more than
     * one wrapper per ad unit id.
     */
    public Map<String, InterstitialAdWrapper> adCache;

    public interface AdListener {

    }

    /**
     * Returns the cached ad for the ad unit id unless it is still loading. If no ad is cached,
     * starts loading one and returns null.
     */
    public InterstitialAdWrapper loadInterstitial(Context context, final String adUnitId) {
        // A null or empty id returns before the cache is read or created.
        if (TextUtils.isEmpty(adUnitId)){
            return null;
        }
        if (adCache!=null) {
            InterstitialAdWrapper wrapper = adCache.get(adUnitId);
            if (wrapper!=null) {
                AdInternal internal = wrapper.internal;
                boolean loading = false;
                try {
                    // A null delegate leaves loading false, so the cached wrapper is returned as
                    // ready.
                    if (internal.delegate != null) {
                        loading = internal.delegate.isLoading();
                    }
                } catch (RemoteException e) {
                    // After a remote failure loading stays false, so the wrapper is still
                    // returned.
                    Preconditions.logError("#007 Could not call remote method.", e);
                }
                if (loading) {
                    return null;
                }
                return wrapper;
            }
        }

        InterstitialAdWrapper mInterstitialAd = new InterstitialAdWrapper(context);
        mInterstitialAd.setAdUnitId(adUnitId);
        // Both handlers remove by the captured adUnitId. Dropping the entry after a close or
        // failed load lets the next call build a new wrapper instead of returning a spent one.
        mInterstitialAd.setCallback(new AdCallbackBase(){
            @Override
            public void onAdClosed() {
                LogUtils.debug("ad-------------------onAdClosed----------------- ");
                if (adCache!=null) {
                    adCache.remove(adUnitId);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (adCache!=null) {
                    adCache.remove(adUnitId);
                }
            }

        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.load(adRequest);
        // The map is created only once a load has been issued, so it stays null while every id
        // passed in is empty.
        if (adCache==null){
            adCache = new HashMap<>();
        }
        adCache.put(adUnitId, mInterstitialAd);
        LogUtils.debug("ad-------------------loadInterstitialAd----------------- ");
        // The first call for an id always yields null; the new wrapper is returned on a later call
        // once it is no longer loading.
        return null;
    }

    public static InterstitialAdManager instance;
    /**
     * Built on first call. The lock with a second null check stops two threads that both saw null
     * from each creating an instance.
     */
    public static InterstitialAdManager getInstance() {
        if (instance==null) {
            synchronized (InterstitialAdManager.class) {
                if (instance==null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }
}
