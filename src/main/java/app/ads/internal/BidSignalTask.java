package app.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.signals.AppSettings;
import app.ads.overlay.launch.AdOverlayLauncher;

import java.util.concurrent.ExecutionException;

/**
 * Shows a first-party interstitial (the presenter BidLoadTask builds for it; DelayedSignals' twin):
 * opens the ad overlay over the ad's web view, its lifecycle told to the ad's component (set into
 * the future once built).
 */
public final class BidSignalTask implements ConsentListener2 {
    public final Context context;
    public final VersionInfo2 versionInfo;
    public final ListenableSettableFuture<?> componentFuture;
    public final AdRequest2 request;
    public final WebViewHost webView;
    public final AdSession2 adSession;

    public BidSignalTask(Context context, VersionInfo2 versionInfo, ListenableSettableFuture<?> componentFuture, AdRequest2 request, WebViewHost webView, AdSession2 adSession) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.componentFuture = componentFuture;
        this.request = request;
        this.webView = webView;
        this.adSession = adSession;
    }

    @Override
    public final void onConsentChanged(boolean immersive, Context context) throws AdShowException {
        AdComponentBase component;
        try {
            component = this.componentFuture.isDone() ? (AdComponentBase) this.componentFuture.get() : null;
        } catch (ExecutionException | InterruptedException e) {
            component = null;
        }
        if (component == null) {
            throw new AdShowException("The ad is not ready.");
        }
        this.webView.setVisible(true);
        AppSettings appState = new AppSettings(false, false, immersive, this.request.allowBack, this.request.allowSkip);
        AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel(null, null,
                AdOverlayInfoParcel.wrap(component.buildSnapshot().lifecycleDispatcher), AdOverlayInfoParcel.wrap(this.webView),
                null, null, false, null, null, this.request.orientation, 1, null, this.versionInfo, null, appState, null);
        AdOverlayLauncher.launch(context, overlayInfo, true);
    }
}
