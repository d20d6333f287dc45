/*
 * Declares binder calls that look up a timestamp, or last-seen or updated descriptor holders, for
 * a CacheKey.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface TimestampService extends IInterface {
    FileDescriptorHolder getLastSeen(CacheKey data) throws RemoteException;

    long getTimestamp(CacheKey data) throws RemoteException;

    FileDescriptorHolder getUpdated(CacheKey data) throws RemoteException;
}
