/*
 * Binder interface that exposes a signal id and a list of native ad images.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ISignalService extends IInterface {
    String getSignalId() throws RemoteException;

    List<NativeAdImage> getSignalList() throws RemoteException;
}
