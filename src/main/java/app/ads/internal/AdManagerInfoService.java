/*
 * Remote interface that returns adapter info messages, an SDK version string and a version name,
 * each possibly throwing RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AdManagerInfoService extends IInterface {
    List<ParcelableMessage> getAdapterInfos() throws RemoteException;

    String getSdkVersion() throws RemoteException;

    String getVersionName() throws RemoteException;
}
