/*
 * Opens the ad overlay when consent changes. If the existing web view has content and the
 * new-web-view flag is on, it first creates a fresh web view and loads the ad's data into it. It
 * then makes the chosen view visible, builds overlay settings and an AdOverlayInfoParcel from the
 * request state, and launches the overlay.
 */
package app.ads.internal;

import android.content.Context;

import ads.signals.AppSettings;
import app.measurement.UnusedHolder;
import app.ads.overlay.launch.AdOverlayLauncher;
import app.ads.util.Preconditions;
import ads.signals.SignalsModule;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * Opens the ad overlay for a loaded ad, first loading the ad into a new web view when that is
 * enabled.
 */
public final class OverlayLauncher2 implements ConsentListener2 {

  public final Context context;
  public final SessionFactory adRequester;
  public final AdSession2 adSlot;
  public final VersionInfo2 scheduler;
  public final AdRequest2 adState;
  public final ListenableFuture<AppComponent> adResponseSupplier;
  public final WebViewHost adView;


  public OverlayLauncher2(
          Context context,
          SessionFactory adRequester,
          AdSession2 adSlot,
          VersionInfo2 scheduler,
          AdRequest2 adState,
          ListenableFuture adResponseSupplier,
          WebViewHost adView,
          UnusedHolder unused) {
    this.context = context;
    this.adRequester = adRequester;
    this.adSlot = adSlot;
    this.scheduler = scheduler;
    this.adState = adState;
    this.adResponseSupplier = adResponseSupplier;
    this.adView = adView;
  }


  @Override
  public final void onConsentChanged(boolean isConsentForPageLoad, Context context) {
    // The component is read from the future before any other step, because both the reload branch
    // and the overlay parcel need it.
    AppComponent dependencies =
            Preconditions.unwrap(adResponseSupplier);

    WebViewHost adView = this.adView;
    try {
      AdRequest2 adState = this.adState;
      // Both conditions must hold. A view with no content, or the flag turned off, keeps the
      // existing view.
      boolean displayJs =
              adView.hasWebViewContent()
                      && AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.newWebViewEnabled).booleanValue();
      if (displayJs) {
        // Only the local variable is replaced. The adView field still refers to the original view.
        adView = adRequester.createAdWithDefaults(adSlot.adSize);

        adView.registerListener(
                "/reward",
                new RewardHandler(dependencies.getTimer()));

        PopupWindowHolder latch = new PopupWindowHolder();
        adView.getView();
        dependencies.getEventTracker().attachTo(adView, true);
        adView.getClient().setListener(new ViewVisibilityListener(latch, adView));
        // When the client reports ready, loading is stopped on the new view.
        adView.getClient().setReadyListener(adView::stopLoading);
        adView.loadData(adState.urlPair.first, adState.urlPair.second, null);
      }
    } catch (WrappedException2 np1) {
      // When the new view cannot be set up, the error is logged and the method returns without
      // opening any overlay.
      Preconditions.logError("", np1);
      return;
    }

    // Open the overlay
    adView.setVisible(true);
    // The back and skip settings come from the request state, and the consent value comes from the
    // argument.
    AppSettings settings =
            new AppSettings(
                    false,
                    SignalsModule.instance.preferences.isEnabled(this.context),
                    isConsentForPageLoad, adState.allowBack, adState.allowSkip);
    AdOverlayInfoParcel overlayInfo =
            new AdOverlayInfoParcel(
                    dependencies.buildSnapshot().lifecycleDispatcher,
                    adView,
                    adState.orientation,
                    scheduler,
                    adState.adUnitId,
                    settings,
                    adState.urlPair.first,
                    adState.urlPair.second);

    // The overlay shows whichever view was chosen above: the new one if it was created, otherwise
    // the original.
    AdOverlayLauncher.launch(
            context,
            overlayInfo,
            true);
  }


}
