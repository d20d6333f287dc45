/*
 * Stands in for a full ad manager: it never loads or shows ads, and it reports each request as
 * failing.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * No-op ad manager that reports that Google Play services is missing or out of date.
 */
public final class LightweightAdImpl extends AdManagerServiceStub {
    public RemoteAdListener listener;

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isAdRequestReady(AdRequestParcel2 request) {
        Preconditions.logWarning("This app is using a lightweight version of the "
                + "Google Mobile Ads SDK that requires the latest Google Play "
                + "services to be installed, but Google Play services is either "
                + "missing or out of date.");
        // The failure notice is posted to the handler, so it runs later on the handler's thread
        // and not inside this call, which returns false; AdFailedNotifier is given this object,
        // whose listener setAdCallback sets.
        AppSettings.handler.post(new AdFailedNotifier(this));
        return false;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final void setAdCallback(RemoteAdListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}
