/*
 * Asks the mediation adapter to show an ad when consent changes, and turns any adapter throwable
 * or a false result into an AdShowException. A rewarded presenter calls isDestroyed and any other
 * calls isReady, each with the context wrapped. The listener stays null until a caller sets it;
 * while it is null, showing ends after the adapter call.
 */
package app.ads.internal;

import android.content.Context;

import app.tasks.parcel.ObjectWrapper2;

/** Shows an {@link AdRequest2} through its {@link AdsService} adapter. */
public final class AdPresenter implements ConsentListener2 {
  public final AdRequest2 adConfig;
  public final AdsService adapter;
  public DeferredInitializer listener = null;
  public final boolean rewarded;

  public AdPresenter(AdRequest2 adConfig, AdsService adapter, boolean rewarded) {
    this.adConfig = adConfig;
    this.adapter = adapter;
    this.rewarded = rewarded;
  }

  @Override
  public void onConsentChanged(boolean consent, Context context) throws AdShowException {
    boolean adapterSuccess;
    try {
      if (this.rewarded) {
        // Rewarded presenters go through isDestroyed; its false result is treated as a failed
        // show, the same as a false from isReady.
        adapterSuccess = adapter.isDestroyed(new ObjectWrapper2<Context>(context));
      } else {
        adapterSuccess = adapter.isReady(new ObjectWrapper2<Context>(context));
      }
    } catch (Throwable e) {
      throw new AdShowException(e);
    }
    if (!adapterSuccess) {
      throw new AdShowException("Adapter failed to show.");
    }
    if (listener == null) {
      return;
    }
    // Only initialize here for ad type 2 when the flag is off.
    if (AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.NOTIFY_ON_SHOW) ? false : adConfig.type == 2) {
      listener.initialize();
    }
  }
}
