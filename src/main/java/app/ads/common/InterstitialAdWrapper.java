package app.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.ads.internal.AdInternal;
import app.ads.internal.AdListener2;
import app.ads.internal.AdListenerStub;
import app.ads.internal.AdManagerService;
import app.ads.internal.AdRequestBuilder;
import app.ads.internal.AdRequestParcel2;
import app.ads.internal.AdResponseParcel;
import app.ads.internal.AdsGlobals;
import app.ads.internal.InterstitialAdCreator;
import app.ads.util.Preconditions;

/**
 * A full-screen interstitial ad. load builds the SDK's request parcel (AdRequestBuilder) and hands
 * it to its ad manager (internal.delegate), which the SDK's interstitial creator makes on the first
 * load; the manager's events reach the callback on the main thread. isLoaded and show ask that
 * manager.
 */
public final class InterstitialAdWrapper {
    /** Error code of a request that returned no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Context context;
    public final AdInternal internal = new AdInternal();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdCallbackBase callback;
    private String status = "idle";

    public InterstitialAdWrapper(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setCallback(AdCallbackBase callback) {
        this.callback = callback;
    }

    public void load(AdRequest request) {
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");
        AdRequestParcel2 parcel = AdRequestBuilder.buildAdRequest(context, request.config);
        try {
            if (internal.delegate == null) {
                internal.delegate = (AdManagerService) new InterstitialAdCreator(AdsGlobals.INSTANCE.dispatcher,
                        context, AdListener2.getDefault(), adUnitId, null).create(context, false);
                internal.delegate.setAdCallback(new Listener());
            }
            internal.delegate.isAdRequestReady(parcel);
            status = "loading";
            return;
        } catch (RemoteException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
        }
        status = "failed";
        mainHandler.post(() -> {
            AdCallbackBase current = callback;
            if (current != null) {
                current.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    /** Whether the ad manager (once one is attached) has an ad ready. */
    public boolean isLoaded() {
        try {
            return internal.delegate != null && internal.delegate.isReady();
        } catch (RemoteException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
            return false;
        }
    }

    /** Shows the ad if it has loaded; otherwise only logs. */
    public void show() {
        if (!isLoaded()) {
            Preconditions.logWarning("The interstitial has not loaded.");
            return;
        }
        try {
            internal.delegate.showInterstitial();
        } catch (RemoteException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
        }
    }

    /** The ad manager's listener: hands load and show events to the callback on the main thread. */
    private final class Listener extends AdListenerStub {
        @Override
        public void onAdLoaded() {
            status = "loaded";
            post(AdCallbackBase::onAdLoaded);
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            status = "failed";
            post(current -> current.onAdFailedToLoad(errorCode));
        }

        @Override
        public void onAdOpened() {
            post(AdCallbackBase::onAdOpened);
        }

        @Override
        public void onAdClosed() {
            post(AdCallbackBase::onAdClosed);
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdImpression() {
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdSizeChanged(AdResponseParcel error) {
        }

        private void post(java.util.function.Consumer<AdCallbackBase> event) {
            mainHandler.post(() -> {
                AdCallbackBase current = callback;
                if (current != null) {
                    event.accept(current);
                }
            });
        }
    }

    /** idle before load(), loading once a manager has the request, then loaded or failed. */
    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "InterstitialAdWrapper[" + adUnitId + ", " + status + "]";
    }
}
