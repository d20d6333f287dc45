package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

public final class AppOpenAdWrapper extends AppOpenAdWrapperBase {
  public final String adUnitId;
  public final AdLoader delegate;
  public final AdController adStore;

  @Override
  public ObjectWrapper getCallback() throws RemoteException {
    return new ObjectWrapper2<AdLoader>(delegate);
  }

  @Override
  public void destroy() throws RemoteException {
    delegate.destroy();
  }

  @Override
  public boolean isReady(Bundle metadata) throws RemoteException {
    return delegate.isReady(metadata);
  }

  @Override
  public void pause(Bundle metadata) throws RemoteException {
    delegate.pause(metadata);
  }

  @Override
  public void resume(Bundle metadata) throws RemoteException {
    delegate.resume(metadata);
  }

  @Override
  public String getAdUnitId() throws RemoteException {
    return adUnitId;
  }

  @Override
  public String getAdvertiserId() throws RemoteException {
    return this.adStore.getBody();
  }

  public AppOpenAdWrapper(String idf, AdLoader listener, AdController store) {
    adUnitId = idf;
    delegate = listener;
    adStore = store;
  }

  @Override
  public ObjectWrapper getPendingAd() throws RemoteException {
    return adStore.getLogo();
  }

  @Override
  public String getAdType() throws RemoteException {
    return adStore.getHeadline();
  }

  @Override
  public String getResponseId() throws RemoteException {
    return adStore.getCallToAction();
  }

  @Override
  public String getAdvertiser() throws RemoteException {
    String store;
    synchronized (adStore) {
      store = adStore.getAsset("advertiser");
    }
    return store;
  }

  @Override
  public List<?> getAdObjects() throws RemoteException {
    return adStore.getImages();
  }

  @Override
  public Bundle getExtras() throws RemoteException {
    return adStore.getExtras();
  }

  @Override
  public ErrorInfo getLastError() throws RemoteException {
    ErrorInfo ext;
    synchronized (adStore) {
      ext = adStore.lastError;
    }
    return ext;
  }

  @Override
  public NativeAdImage getMediationAdapter() throws RemoteException {
    return adStore.getAdSource();
  }

  @Override
  public VideoController getVideoController() throws RemoteException {
    return this.adStore.getNativeAdObject();
  }
}
