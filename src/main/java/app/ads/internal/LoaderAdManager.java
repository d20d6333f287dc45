package app.ads.internal;

import android.content.Context;

/**
 * The base of the SDK's in-process ad managers (InterstitialHolder, AppOpenHolder): the ad slot they
 * were made for. Each manager loads, shows and reports through its own loader.
 */
public abstract class LoaderAdManager extends AdManagerServiceStub {
    public final Context context;
    public final AdListener2 adSize;
    public final String adUnitId;

    public LoaderAdManager(Context context, AdListener2 adSize, String adUnitId) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }

    @Override
    public final String getAdUnitId() {
        return adUnitId;
    }
}
