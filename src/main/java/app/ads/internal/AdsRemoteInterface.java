/*
 * Declares the calls an ads service exposes over Binder: configuration setters, ad and native ad
 * loading, callback registration and an ad info query. Every method can throw RemoteException when
 * the remote side fails.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.view.AdParcelable;

public interface AdsRemoteInterface extends IInterface {
  void setAdMetadata(CallbackInterface metaData) throws RemoteException;

  void setCorrelator(RemoteCallback4 correlationId) throws RemoteException;

  void setManualImpressionsEnabled(BannerRequest enabled) throws RemoteException;

  void setRequestConfig(ConfigParcel requestConfiguration) throws RemoteException;

  void setAppEventListener(RemoteAdListener eventListener) throws RemoteException;

  void loadAd(AdServiceInterface adService, AdListener2 event) throws RemoteException;

  void setCustomEvent(CustomEventData event) throws RemoteException;

  /**
   * This is the only method here that returns a result; all the others return void.
   */
  ClientInterface getAdInfo() throws RemoteException;

  void addCallback(AdParcelable callback) throws RemoteException;

  void sendAdRequest(ServiceCallback3 adRequest) throws RemoteException;

  void loadNativeAd(
      String adUnitId, StringCallback nativeConfig, ConnectionListener eventListener)
      throws RemoteException;

  void setVideoOptions(ParcelableConfig videoOptions) throws RemoteException;
}
