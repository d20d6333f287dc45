/*
 * Holds what is needed to show a full-screen ad and opens the ad overlay when onConsentChanged is
 * called. It checks that the ad's component has been set in the holder, makes the web view visible
 * and packs the request's back, skip and orientation settings with the immersive flag. It then
 * launches the overlay with the component's lifecycle dispatcher and the web view as wrapped
 * binders.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.signals.AppSettings;
import app.ads.overlay.launch.AdOverlayLauncher;

/**
 * Shows a first-party full-screen ad (the presenter AdViewBindingAction and BidLoadTask build for it): opens the
 * ad overlay over the ad's web view, its lifecycle told to the ad's component (set into the
 * holder once built).
 */
public final class DelayedSignals implements ConsentListener2 {
    public final Context context;
    public final VersionInfo2 versionInfo;
    public final ValueHolder<AdComponentBase> componentHolder;
    public final AdRequest2 request;
    public final WebViewHost webView;
    public final AdSession2 adSession;

    public DelayedSignals(Context context, VersionInfo2 versionInfo, ValueHolder<AdComponentBase> componentHolder, AdRequest2 request, WebViewHost webView, AdSession2 adSession) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.componentHolder = componentHolder;
        this.request = request;
        this.webView = webView;
        this.adSession = adSession;
    }

    @Override
    public final void onConsentChanged(boolean immersive, Context context) throws AdShowException {
        AdComponentBase component = this.componentHolder.value;
        // An empty holder means the component is not built yet; showing then throws
        // AdShowException before the web view or the overlay is touched.
        if (component == null) {
            throw new AdShowException("The ad is not ready.");
        }
        this.webView.setVisible(true);
        AppSettings appState = new AppSettings(false, false, immersive, this.request.allowBack, this.request.allowSkip);
        AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel(null, null,
                AdOverlayInfoParcel.wrap(component.buildSnapshot().lifecycleDispatcher), AdOverlayInfoParcel.wrap(this.webView),
                null, null, false, null, null, this.request.orientation, 1, null, this.versionInfo, null, appState, null);
        // The overlay is launched with the context passed to this call, not the stored one.
        AdOverlayLauncher.launch(context, overlayInfo, true);
    }
}
