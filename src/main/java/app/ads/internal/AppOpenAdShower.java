/*
 * Shows an app-open ad through a ConsentListener2 and tracks whether one is already visible.
 * showAppOpenAd refuses when a session flag is on and the app is in the background, reporting
 * APP_NOT_FOREGROUND to the callback and, under a second flag, reporting the blocked impression.
 * It also refuses when isShowing is set, and sets that flag only after onConsentChanged succeeds.
 * destroy additionally tears down the held WebViewHost.
 */
package app.ads.internal;

import ads.signals.SignalsModule;
import android.app.Activity;
import android.os.RemoteException;
import app.ads.util.Preconditions;

public final class AppOpenAdShower extends ViewAdBase {
  public final WebViewHost adHolder;
  public final AdManagerInfoService clock;
  public boolean isShowing = false;
  public final int timeoutMillis;
  public final ConsentListener2 appOpenLoader;

  public final void showAppOpenAd(Activity activity, ResultCallback7 callback) throws RemoteException {
    // bad collects both refusal reasons, so a single check decides the early return.
    boolean bad = false;

    if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.backgroundFlag)) {
      if (SignalsModule.instance.preferences.isAppInBackground(activity)) {
        Preconditions.logWarning("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
        callback.onFailure(Preconditions.createAdError(ErrorCode.APP_NOT_FOREGROUND, null, null));
        if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.policyFlag)) {
          BlockedImpressionReporter reporter = new BlockedImpressionReporter(activity.getApplicationContext(), SignalsModule.instance.threadGuard.getLooper());
          reporter.reportBlockedImpression(this.config.first.config.adUnitId);
        }
        bad = true;
      }
    }

    if (!bad) {
      if (this.isShowing) {
        Preconditions.logWarning("App open interstitial ad is already visible.");
      }

      // When the ad is already showing, only a warning is logged; the callback is not told of any
      // failure.
      bad = this.isShowing;
    }

    if (bad) {
      // Backgrounded or already visible: nothing to show.
      return;
    }

    try {
      // A thrown AdShowException becomes an ad error for the callback and leaves isShowing false,
      // so a later call can try again.
      this.appOpenLoader.onConsentChanged(false, activity);
    } catch (AdShowException e) {
      callback.onFailure(Preconditions.toAdError(e));
      return;
    }

    // isShowing is not cleared anywhere in this class, so after this every further call here is
    // refused as already visible.
    this.isShowing = true;
  }

  @Override
  public final void destroy() {
    super.destroy();
    // The constructor accepts a null adHolder, so it is destroyed only when present.
    if (this.adHolder != null) {
      this.adHolder.destroy();
    }
  }

  public AppOpenAdShower(DependencyHolder app,
                  WebViewHost adHolder,
                  int timeoutMillis,
                  AdManagerInfoService clock,
                  ConsentListener2 appOpenLoader) {
    super(app);
    this.adHolder = adHolder;
    this.timeoutMillis = timeoutMillis;
    this.clock = clock;
    this.appOpenLoader = appOpenLoader;
  }
}
