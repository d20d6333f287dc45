package app.ads.internal;

import android.os.RemoteException;

/**
 * Forwards stub callbacks to the wrapped service.
 */
public final class CallbackBridge extends ServiceStub {
  public ParseResult<AdsService, ResponseMeta> callbacks;

  public CallbackBridge(CallbackOwner owner, ParseResult callbacks) {
    this.callbacks = callbacks;
  }
  @Override
  public final void onSuccess() throws RemoteException {
    callbacks.service.onSuccess();
  }

  @Override
  public final void onResponse(AdResponseParcel adResponse) throws RemoteException {
    callbacks.service.onResponse(adResponse);
  }

  @Override
  public final void onFailure(String str) throws RemoteException {
    callbacks.service.onFailure(0, str);
  }
}
