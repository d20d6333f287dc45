/*
 * Client-side calls of the remote asset module service; each returns void and is answered later
 * through the CallbackBinder passed in, and each may throw RemoteException when the call across
 * processes fails.
 */
package oblanex.service;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/**
 * Calls of the remote asset module service (transaction codes in AssetModuleServiceProxy).
 */
public interface AssetModuleServiceInterface extends AssetModuleService {
  void sendBundlePair(String packName, Bundle pack, Bundle requestedPacks, CallbackBinder callback) throws RemoteException;

  /**
   * Like sendBundlePair, but the packs go as a list of Bundles instead of one pack Bundle.
   */
  void sendBundleList(String packName, List<Bundle> packList, Bundle requestedPacks, CallbackBinder callback) throws RemoteException;

  void sendBundlePairAck(String packName, Bundle pack, Bundle requestedPacks, CallbackBinder callback) throws RemoteException;

  void sendBundle(String packName, Bundle pack, CallbackBinder callback) throws RemoteException;

  void sendBundlePairCallback(String packName, Bundle pack, Bundle requestedPacks, CallbackBinder callback) throws RemoteException;

  void sendBundlePairNotify(String packName, Bundle pack, Bundle requestedPacks, CallbackBinder callback) throws RemoteException;

  void sendBundleNotify(String packName, Bundle pack, CallbackBinder callback) throws RemoteException;
}
