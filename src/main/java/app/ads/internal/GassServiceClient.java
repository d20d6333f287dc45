/*
 * Binds to the Gass service through BaseClient by supplying its descriptor, start action and the
 * client version given at construction. createServiceInterface turns the raw binder into an
 * AdRequestService, and getGassService casts BaseClient's current service to that type.
 */
package app.ads.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.signals.BaseClient;

import app.client.connect.Analytics;

/**
 * Connects to the Gass service.
 */
public final class GassServiceClient extends BaseClient {
  private final int clientVersion;

  public GassServiceClient(
      Context context,
      Looper looper,
      Analytics.ConnectionProgress connectionProgress,
      Analytics.FailureCallback connectionFailedListener,
      int clientVersion) {
    super(context, looper, 116, connectionProgress, connectionFailedListener);
    this.clientVersion = clientVersion;
  }

  @Override
  public int getLocalVersion() {
    return this.clientVersion;
  }

  @Override
  public String getServiceDescriptor() {
    return "com.google.android.gms.gass.internal.IGassService";
  }

  @Override
  public String getStartServiceAction() {
    return "com.google.android.gms.gass.START";
  }

  @Override
  public IInterface createServiceInterface(IBinder service) {
    // A null binder yields null rather than a proxy.
    if (service == null) {
      return null;
    }
    // A binder that already holds a local AdRequestService is used directly; any other binder is
    // wrapped in a GassServiceProxy.
    IInterface localInterface = service.queryLocalInterface(this.getServiceDescriptor());
    return localInterface instanceof AdRequestService
            ? (AdRequestService)localInterface
            : new GassServiceProxy(service);
  }

  /**
   * DeadObjectException from BaseClient propagates to the caller when the service process is gone.
   */
  public AdRequestService getGassService() throws DeadObjectException {
    return (AdRequestService)super.getService();
  }
}
