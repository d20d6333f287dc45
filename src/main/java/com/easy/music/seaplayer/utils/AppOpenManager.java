/*
 * Shows an app-open ad each time the whole process comes to the foreground, and otherwise requests
 * one for a later return. The constructor subscribes the object to per-activity callbacks, which
 * track the most recently started activity, and to process lifecycle events, whose ON_START
 * decides between showing and loading. The ready ad lives in appOpenAd, filled asynchronously by
 * the callback that loadAd installs. When no ad can be shown and the stored is_first flag is
 * false, a start also requests an interstitial before asking for a fresh app-open ad.
 */
package com.easy.music.seaplayer.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import com.easy.music.seaplayer.MyApp;

import app.ads.interstitial.AdListenerCallback;
import app.ads.interstitial.InterstitialAdManager;
import app.new_.util.const_.AppOpenAdListener;
import app.new_.util.const_.AppOpenAdapter;
import app.new_.util.const_.LogUtils;
import app.new_.util.const_.PrefsStore;

import app.ads.common.AdRequest;
import app.ads.common.InterstitialAdWrapper;
import lib.vendor.platform.services.ads.LoadAdError;
import lib.vendor.platform.services.ads.appopen.AppOpenAd;
import app.tasks.parcel.ObjectWrapper2;
import app.ads.internal.AdsGlobals;
import lib.vendor.platform.services.internal.ads.AdManagerProxy;
import lib.vendor.platform.services.internal.ads.AdRequestData;
import lib.vendor.platform.services.internal.ads.AdRequestParcels;
import app.ads.internal.AdListener2;
import lib.vendor.platform.services.internal.ads.AdapterCreator;
import lib.vendor.platform.services.internal.ads.AppOpenAdImpl;
import lib.vendor.platform.services.internal.ads.AppOpenAdManagerTask;
import lib.vendor.platform.services.internal.ads.AppOpenConfig;
import lib.vendor.platform.services.internal.ads.AppOpenLoadCallbackStub;
import app.ads.internal.AdsRpcClient;
import lib.vendor.platform.services.internal.ads.FullScreenCallbackStub;

import app.ads.util.Preconditions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so every instance shares it; in this class it is only read, by onStart.
     */
    public static boolean isAdShowing = false;

    /**
     * Null until the load callback in loadAd delivers an ad; while it is non-null, loadAd returns
     * at once and onStart shows it.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set on every activity start and cleared on any activity's destruction, so it can be null
     * when onStart uses it.
     */
    public   Activity currentActivity;
    public final MyApp app;

    /**
     * Both registrations happen here and neither is removed in this class, so the object keeps
     * receiving callbacks for the life of the application.
     */
    public AppOpenManager(MyApp myApplication) {
        this.app = myApplication;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }
    @Override
    public void onActivityStarted(Activity activity) {
        // This is the activity that onStart passes to the ad as its host.
        currentActivity = activity;
    }
     @Override
    public void onActivityStopped(Activity activity) {
    }
    @Override
    public void onActivityPaused(Activity activity) {
    }
    @Override
    public void onActivityResumed(Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears on the destruction of any activity, not only the one that was tracked.
        currentActivity = null;
    }
    /**
     * Process-level ON_START fires when the first activity of the process starts, that is, on each
     * return of the app to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Example: with an ad held and isAdShowing false the ad is shown; with isAdShowing true
        // the else branch runs instead, and its loadAd call returns at once because appOpenAd is
        // non-null.
        if (! isAdShowing && appOpenAd != null ){
            AppOpenAdListener adListener = new AppOpenAdListener(this);
            // show the loaded app-open ad over the current activity
            AppOpenAdImpl adImpl = (AppOpenAdImpl) appOpenAd;
            try {
                // The cast exposes the implementation's remote delegate; the host activity is
                // wrapped for the call and the listener receives full-screen events through the
                // stub.
                adImpl.delegate.showAd(new ObjectWrapper2<>(currentActivity), new FullScreenCallbackStub(adListener));
            } catch (RemoteException e) {
                // A failed remote call is only logged, and the ad stays in appOpenAd for a later
                // start.
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }else {
            // The preference defaults to true, so no interstitial is requested until something has
            // stored false under is_first.
            if (!PrefsStore.getInstance().prefs.getBoolean("is_first", true)){
                InterstitialAdManager adManager = InterstitialAdManager.getInstance();
                AppOpenAdapter adapter = new AppOpenAdapter(this);
                InterstitialAdWrapper interstitialAd = new InterstitialAdWrapper(currentActivity);
                interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
                interstitialAd.setCallback(new AdListenerCallback(adManager, adapter, interstitialAd));
                interstitialAd.load(new AdRequest.Builder().build());
            }
            // Runs on every start that did not show an ad, including while isAdShowing is true.
            loadAd();
        }
    }

    /**
     * Requests one app-open ad unless one is already held. A delivered ad is stored by the
     * callback; a failure is only logged, which leaves appOpenAd null so that the next foreground
     * start calls this again.
     */
    public void loadAd() {
        if (appOpenAd != null) {
            return;
        }
        // A new callback object replaces the one from any earlier call.
        loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAppOpenAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            LogUtils.error("onAppOpenAdLoaded ------- " + ad);
                        }
                        @Override
                        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                            LogUtils.error( "onAppOpenAdFailedToLoad ------- " + loadAdError.getMessage());
                        }
                    };
            AdRequest request = new AdRequest.Builder().build();
            MyApp context = this.app;
            AppOpenAd.AppOpenAdLoadCallback callback = this.loadCallback;
            // The checks run before any remote work and throw at once on a null argument.
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull("YOUR_APP_OPEN_AD_UNIT_ID", "adUnitId cannot be null.");
            Preconditions.checkNotNull(request, "AdRequest cannot be null.");
            AdRequestData requestData = request.data;
            AdapterCreator adapterCreator = new AdapterCreator();
            // request a new app-open ad through the remote ad manager
            try {
                AdListener2 adSize = AdListener2.getDefault();
                AdsRpcClient broker = AdsGlobals.INSTANCE.dispatcher;
                // The task's run result is cast to the proxy, which then receives the config, the
                // wrapped callback and the request in that order.
                AdManagerProxy adManager = (AdManagerProxy) new AppOpenAdManagerTask(broker, context, adSize,
                        "YOUR_APP_OPEN_AD_UNIT_ID", adapterCreator).run(context, false);
                adManager.setConfig(new AppOpenConfig(1));
                // The callback is attached before loadAd sends the request, so the result of this
                // request reaches it.
                adManager.setLoadCallback(new AppOpenLoadCallbackStub(callback));
                adManager.loadAd(AdRequestParcels.create(context, requestData));
            } catch (RemoteException e) {
                // Any remote failure is only logged; appOpenAd stays null and the next onStart
                // calls loadAd again.
                Preconditions.logError("#007 Could not call remote method.", e);
            }
    }

}
