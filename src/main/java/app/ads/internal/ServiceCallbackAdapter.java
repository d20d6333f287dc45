package app.ads.internal;

import app.ads.common.AdCallbackBase;

public final class ServiceCallbackAdapter extends AdListenerStub {
  public final AdCallbackBase owner;

  public ServiceCallbackAdapter(AdCallbackBase operation) {
    owner = operation;
  }

  @Override
  public final void onCode(int result) {
    owner.handleCode(result);
  }

  @Override
  public final void onPayload(AdResponseParcel ad) {
    owner.handlePayload(ad.getPayload());
  }

  @Override
  public final void onDefault() {
    owner.handleDefault();
  }

  @Override
  public final void onError() {
    owner.handleError();
  }

  @Override
  public final void onFinish() {
    owner.handleFinish();
  }

  @Override
  public final void onStart() {
    owner.handleStart();
  }

  @Override
  public final void onPublic() {
    owner.handlePublic();
  }

  @Override
  public final void onSync() {
    owner.handleSync();
  }
}
