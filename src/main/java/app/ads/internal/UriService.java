/*
 * Binder interface for remote operations on lists of Uri values and on ObjectWrapper values; every
 * method may throw RemoteException when the call across the Binder fails. startUploads and
 * queueUploads take the same arguments, an UpdateUrlsCallback included, while filterUris and
 * mergeUris return a new ObjectWrapper.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.List;

public interface UriService extends IInterface {
    public abstract void startUploads(List<Uri> uris, ObjectWrapper updateUrlsSource, UpdateUrlsCallback callback) throws RemoteException;

    public abstract void queueUploads(List<Uri> uris, ObjectWrapper updateUrlsSource, UpdateUrlsCallback callback) throws RemoteException;

    public abstract ObjectWrapper filterUris(ObjectWrapper objectWrapper) throws RemoteException;

    public abstract void removeUri(ObjectWrapper objectWrapper) throws RemoteException;

    public abstract void registerUri(ObjectWrapper objectWrapper, AdRequestParcel adRequestParcel, RemoteEvents remoteEvents) throws RemoteException;

    public abstract ObjectWrapper mergeUris(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2) throws RemoteException;

    public abstract void cancelUploads(CancelRequest cancelRequest) throws RemoteException;
}
