/*
 * Adapts a NativeAdEngine and a NativeAdData to the AppOpenAdWrapperBase interface. destroy,
 * performCustomClick, recordImpression and reportTouchEvent go to the engine's destroy, isReady,
 * pause and resume. The asset getters read from the data store, and getPrice returns the
 * constructor's first string. All three fields are final and set once in the constructor.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

public final class AppOpenAdWrapper extends AppOpenAdWrapperBase {
  public final String adUnitId;
  public final NativeAdEngine delegate;
  public final NativeAdData adStore;

  @Override
  public ObjectWrapper getMediaView() throws RemoteException {
    // Hands the engine object itself to the caller, inside an ObjectWrapper2.
    return new ObjectWrapper2<NativeAdEngine>(delegate);
  }

  @Override
  public void destroy() throws RemoteException {
    delegate.destroy();
  }

  @Override
  public boolean performCustomClick(Bundle metadata) throws RemoteException {
    // The result is whatever the engine's isReady reports for this bundle.
    return delegate.isReady(metadata);
  }

  @Override
  public void recordImpression(Bundle metadata) throws RemoteException {
    delegate.pause(metadata);
  }

  @Override
  public void reportTouchEvent(Bundle metadata) throws RemoteException {
    delegate.resume(metadata);
  }

  @Override
  public String getPrice() throws RemoteException {
    // Returns the string passed first to the constructor, unchanged.
    return adUnitId;
  }

  @Override
  public String getBody() throws RemoteException {
    return this.adStore.getBody();
  }

  public AppOpenAdWrapper(String idf, NativeAdEngine listener, NativeAdData store) {
    adUnitId = idf;
    delegate = listener;
    adStore = store;
  }

  @Override
  public ObjectWrapper getAdChoicesContent() throws RemoteException {
    return adStore.getLogo();
  }

  @Override
  public String getHeadline() throws RemoteException {
    return adStore.getHeadline();
  }

  @Override
  public String getCallToAction() throws RemoteException {
    return adStore.getCallToAction();
  }

  @Override
  public String getAdvertiser() throws RemoteException {
    String store;
    // Locks on the store object, so this read cannot interleave with other code that synchronizes
    // on the same store.
    synchronized (adStore) {
      store = adStore.getAsset("advertiser");
    }
    return store;
  }

  @Override
  public List<?> getImages() throws RemoteException {
    return adStore.getImages();
  }

  @Override
  public Bundle getExtras() throws RemoteException {
    return adStore.getExtras();
  }

  @Override
  public ISignalService getIcon() throws RemoteException {
    ISignalService ext;
    synchronized (adStore) {
      // Reads the store's adSource field directly, under the same store lock that getAdvertiser
      // uses.
      ext = adStore.adSource;
    }
    return ext;
  }

  @Override
  public NativeAdImage getPrimaryImage() throws RemoteException {
    return adStore.getAdSource();
  }

  @Override
  public VideoController getVideoController() throws RemoteException {
    return this.adStore.getNativeAdObject();
  }
}
