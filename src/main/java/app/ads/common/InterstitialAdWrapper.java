package app.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.internal.AdInternal;
import app.ads.util.Preconditions;

/**
 * A full-screen interstitial ad. Stand-in: this build has no ad service, so every load ends in
 * onAdFailedToLoad (no fill), reported on the main thread, and an ad never becomes loaded.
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
        status = "failed";
        mainHandler.post(() -> {
            AdCallbackBase current = callback;
            if (current != null) {
                current.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows the ad if it has loaded; otherwise only logs. */
    public void show() {
        if (!isLoaded()) {
            Preconditions.logWarning("The interstitial has not loaded.");
        }
    }

    /** idle before load(), failed after it. */
    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "InterstitialAdWrapper[" + adUnitId + ", " + status + "]";
    }
}
