/*
 * Builds an app-open ad request in three ways from the same stored context, listener, ad unit id
 * and bundle. It can go through a service connector, through the client's ad factory, or return a
 * fallback that logs the request under "app_open" and yields a new LightweightAdImpl.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.tasks.parcel.ObjectWrapper2;

public final class AppOpenRpc extends RemoteRequest {
  public final AdsRpcClient rpcClient;
  public final Context context;
  public final AdListener2 listener;
  public final String adUnitId;
  public final IAdInfoService bundle;

  public AppOpenRpc(AdsRpcClient adsRpcClient, Context context, AdListener2 listener, String adUnitId, IAdInfoService iAdInfoService) {
    this.rpcClient = adsRpcClient;
    this.context = context;
    this.listener = listener;
    this.adUnitId = adUnitId;
    this.bundle = iAdInfoService;
  }

  @Override
  public final Object dispatch(ServiceConnector connector) throws RemoteException {
    Context context = this.context;
    // The context crosses the connector wrapped in ObjectWrapper2, while the other values are
    // passed as stored.
    return connector.attachSession(new ObjectWrapper2<>(context), this.listener, this.adUnitId, this.bundle, 203404000);
  }

  @Override
  public final Object load() throws RemoteException {
    AdLoaderCreatorProxy pendingClose = this.rpcClient.adFactory;
    Context context = this.context;
    return pendingClose.create(context, this.listener, this.adUnitId, this.bundle, 4);
  }

  @Override
  public final Object defaultValue() {
    // The request is recorded under the "app_open" key before the fallback ad object is created.
    AdsRpcClient.recordRequest(this.context, "app_open");
    return new LightweightAdImpl();
  }
}
