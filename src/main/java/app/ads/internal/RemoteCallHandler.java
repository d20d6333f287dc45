/*
 * Adapts an AppOpenAdShower to the AppOpenAdStub interface: loading records the callback and then
 * asks the remote client to show the ad on the unwrapped Activity, while the getters return the
 * stored connection or, behind a flag, the client's clock.
 */
package app.ads.internal;

import android.app.Activity;
import android.os.RemoteException;
import app.ads.util.Preconditions;
import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

public final class RemoteCallHandler extends AppOpenAdStub {
  public final AppOpenAdShower remoteClient;
  public final AdManagerService connection;
  public final ResultHolder resultHolder;

  @Override
  public final void loadAd(ObjectWrapper releasedValue, ResultCallback7 callback) {
    try {
      // The callback is stored before the remote call, so it stays recorded even if showAppOpenAd
      // throws.
      resultHolder.result.set(callback);
      this.remoteClient.showAppOpenAd((Activity) ObjectWrapper2.unwrap(releasedValue), callback);
    } catch (RemoteException e) {
      // Remote failures are logged and swallowed, so the caller sees no error.
      Preconditions.logError("#007 Could not call remote method.", e);
    }
  }

  // Only exposed while the flag is enabled.
  @Override
  public final AdManagerInfoService getMediaContent() {
    if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.enabledFlag).booleanValue()) {
      return remoteClient.clock;
    }
    return null;
  }

  public RemoteCallHandler(AppOpenAdShower remoteClient2, AdManagerService connection2, ResultHolder resultHolder2) {
    this.remoteClient = remoteClient2;
    this.connection = connection2;
    this.resultHolder = resultHolder2;
  }

  @Override
  public final AdManagerService getAdLoader() {
    return this.connection;
  }

  @Override
  public final void setFullScreenCallback(RewardCallback event) {
  }
}
