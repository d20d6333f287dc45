/*
 * On a consent change, takes the value held by the stored future, casts it to AdOverlayInfoParcel
 * and launches the ad overlay with it for the given context.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.overlay.launch.AdOverlayLauncher;
import ads.signals.SignalsModule;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher implements ConsentListener2 {
  public final ListenableSettableFuture listener;

  public OverlayLauncher(ListenableSettableFuture listener) {
    this.listener = listener;
  }

  @Override
  public void onConsentChanged(boolean consented, Context context) {
    // Any exception from the get, the cast or the launch is caught and dropped, so the callback
    // returns normally either way.
    try {
      AdOverlayLauncher launcher = SignalsModule.overlayLauncher;
      AdOverlayLauncher.launch(context, (AdOverlayInfoParcel) listener.get(), true);
    } catch (Exception ex) {
    }
  }
}
