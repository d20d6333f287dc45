/*
 * Client-side proxy for a remote cache service: each method writes the CacheKey into a request
 * parcel, sends it under its own transaction code and reads one result from the reply. Codes 1, 2
 * and 3 must match what the remote side expects for getLastSeen, getUpdated and getTimestamp.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CacheServiceProxy extends RemoteInterfaceProxy implements TimestampService {
    public CacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    @Override
    public final FileDescriptorHolder getLastSeen(CacheKey key) throws RemoteException {
        Parcel _data = obtainRequestParcel();
        ParcelUtils.writeParcelable(_data, key);
        Parcel _reply = transactForReply(1, _data);
        FileDescriptorHolder _result = ParcelUtils.readParcelable(_reply, FileDescriptorHolder.CREATOR);
        // The reply is recycled only after the result has been read out of it, since a recycled
        // parcel must not be read again.
        _reply.recycle();
        return _result;
    }

    @Override
    public final FileDescriptorHolder getUpdated(CacheKey key) throws RemoteException {
        Parcel _data = obtainRequestParcel();
        ParcelUtils.writeParcelable(_data, key);
        Parcel _reply = transactForReply(2, _data);
        FileDescriptorHolder _result = ParcelUtils.readParcelable(_reply, FileDescriptorHolder.CREATOR);
        _reply.recycle();
        return _result;
    }

    @Override
    public final long getTimestamp(CacheKey key) throws RemoteException {
        Parcel _data = obtainRequestParcel();
        ParcelUtils.writeParcelable(_data, key);
        Parcel _reply = transactForReply(3, _data);
        // The timestamp comes back as a bare long, so no creator is needed here.
        long _result = _reply.readLong();
        _reply.recycle();
        return _result;
    }
}
