/*
 * Interstitial ad shown at most once. show may refuse while the app is in the background;
 * otherwise it notifies showing, calls the consent listener and, on success, notifies shown and
 * marks itself used. The web view host is held weakly and destroyed on finalization.
 */
package app.ads.internal;

import android.content.Context;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

import app.ads.internal.AppSettings;
import ads.signals.SignalsModule;
import app.ads.util.Preconditions;

public final class InterstitialAd extends ViewAdBase {
    public final Context context;
    public final ConsentListener2 consentListener;
    public final BlockedImpressionReporter blockedImpressionReporter;
    public final AdRequest2 config;
    public final ShowEmitter eventDispatcher;
    public final ListenerBroadcaster2 listenerBroadcaster;
    /**
     * Weak, so this ad does not keep the host alive; each destroy path checks it for null first.
     */
    public final WeakReference<WebViewHost> activityRef;
    /**
     * Set only after a successful show, so later show calls return false.
     */
    public boolean destroyed = false;

    public InterstitialAd(DependencyHolder dependencyHolder, Context context, @Nullable WebViewHost activity, ShowEmitter adEventDispatcher, ConsentListener2 consentListener2, AdRequest2 adConfiguration, BlockedImpressionReporter blockedImpressionReporter, ListenerBroadcaster2 listenerBroadcaster2) {
        super(dependencyHolder);
        this.context = context;
        this.activityRef = new WeakReference<>(activity);
        this.eventDispatcher = adEventDispatcher;
        this.consentListener = consentListener2;
        this.config = adConfiguration;
        this.blockedImpressionReporter = blockedImpressionReporter;
        this.listenerBroadcaster = listenerBroadcaster2;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            WebViewHost activity = this.activityRef.get();
            // With this flag on, the host is destroyed on the lightweight executor, and only if
            // the ad was never shown; with it off, it is destroyed directly on the finalizer
            // thread.
            if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.asyncWebViewDestroy).booleanValue()) {
                if (!this.destroyed && activity != null) {
                    GassExecutors.lightweightExecutor.execute(activity::destroy);
                }
            } else if (activity != null) {
                activity.destroy();
            }
        } finally {
            super.finalize();
        }
    }

    public final boolean show(boolean immersive) {
        // When blocking is on and the app is in the background, listeners get onShowBlocked and
        // the call returns false; the request id is also reported if that second flag is on.
        if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.blockBackgroundInterstitials).booleanValue()) {
            AppSettings adSettings = SignalsModule.instance.preferences;
            Context context = this.context;
            if (adSettings.isAppInBackground(context)) {
                Preconditions.logWarning("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
                this.listenerBroadcaster.dispatch(AdTarget::onShowBlocked);
                if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.reportBlockedInterstitials).booleanValue()) {
                    this.blockedImpressionReporter.reportBlockedImpression(this.config.requestId);
                    return false;
                }
                return false;
            }
        }
        if (this.destroyed) {
            return false;
        }
        // Showing is announced before the consent listener runs, so it fires even if display then
        // fails.
        this.eventDispatcher.dispatch(ShowListener::notifyShowing);
        try {
            this.consentListener.onConsentChanged(immersive, this.context);
            this.eventDispatcher.dispatch(ShowListener::notifyShown);
            this.destroyed = true;
            return true;
        } catch (AdShowException e) {
            // A failed display leaves destroyed false, so show may be tried again.
            this.listenerBroadcaster.dispatch(new ObjectConsumer(e));
            return false;
        }
    }
}
