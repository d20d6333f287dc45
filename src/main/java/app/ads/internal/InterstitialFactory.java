/*
 * A Binder interface (it extends IInterface) through which callers obtain further remote
 * interfaces for ads. Each method takes one or more ObjectWrapper arguments, often together with a
 * String, an IAdInfoService and an int. Every method may throw RemoteException, so callers must
 * handle a failed cross-process call.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;
import app.platform.core.tasks.parcel.ObjectWrapper;

public interface InterstitialFactory extends IInterface {
  ActivityProxy createActivityProxy(ObjectWrapper objectWrapper) throws RemoteException;

  AdsRemoteInterface resolveName(ObjectWrapper objectWrapper, String str, IAdInfoService iAdInfoService, int i) throws RemoteException;

  IAdService bindCallbacks(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2) throws RemoteException;

  ResultListener3 bindAll(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) throws RemoteException;

  /**
   * Unlike the three AdManagerService methods after it, this one takes no IAdInfoService. Those
   * three share one signature and differ only in name.
   */
  AdManagerService connectSession(ObjectWrapper objectWrapper, AdListener2 adListener2, String str, int i) throws RemoteException;

  AdManagerService connectWithOptions(ObjectWrapper objectWrapper, AdListener2 adListener2, String str, IAdInfoService iAdInfoService, int i) throws RemoteException;

  AdManagerService reconnectSession(ObjectWrapper objectWrapper, AdListener2 adListener2, String str, IAdInfoService iAdInfoService, int i) throws RemoteException;

  AdManagerService attachSession(ObjectWrapper objectWrapper, AdListener2 adListener2, String str, IAdInfoService iAdInfoService, int i) throws RemoteException;

  MobileAdsService createChannel(ObjectWrapper objectWrapper) throws RemoteException;

  CacheServiceStub requestAccess(ObjectWrapper objectWrapper, String str, IAdInfoService iAdInfoService, int i) throws RemoteException;

  IInterface sendEvent(ObjectWrapper objectWrapper, IAdInfoService iAdInfoService, int i) throws RemoteException;

  ServiceCallback4 dispatchEvent(ObjectWrapper objectWrapper, IAdInfoService iAdInfoService, int i) throws RemoteException;

  MobileAdsService queryState(ObjectWrapper objectWrapper, int i) throws RemoteException;

  RemoteCallback7 getVersion(ObjectWrapper objectWrapper) throws RemoteException;

  UriService postMessage(ObjectWrapper objectWrapper, IAdInfoService iAdInfoService, int i) throws RemoteException;
}
