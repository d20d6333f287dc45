/*
 * Marshals each IMeasurementService call into a Parcel from createRequest, sends it with one
 * transactWithReply under a fixed transaction code, and reads back a result where the method has
 * one. call serves the methods without a result and callForList those returning typed lists; the
 * other readers are inline. Each method writes its arguments in the exact order the receiving side
 * reads them, so reordering writes or changing a code breaks the remote call without any compile
 * error.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.ParcelUtils;
import app.tasks.parcel.RemoteProxyBase;

import java.util.List;

/**
 * Client side of IMeasurementService for a service in another process: each call is one
 * transaction, with the codes and argument order MeasurementServiceStub reads.
 */
public final class ServiceBinderProxy extends RemoteProxyBase implements IMeasurementService {
    public ServiceBinderProxy(IBinder remote) {
        // The descriptor string names the interface to the remote side and has to match the one
        // that side expects.
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    private void call(int code, Parcel data) throws RemoteException {
        // The reply carries nothing these callers read, but it is still recycled to return the
        // parcel to the pool.
        transactWithReply(code, data).recycle();
    }

    private <T> List<T> callForList(int code, Parcel data, android.os.Parcelable.Creator<T> creator) throws RemoteException {
        Parcel reply = transactWithReply(code, data);
        try {
            // The finally recycles the reply even when reading the list throws.
            return reply.createTypedArrayList(creator);
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void logEvent(EventInfo event, UserPropertyRecord appInfo) throws RemoteException {
        Parcel data = createRequest();
        ParcelUtils.writeParcelable(data, event);
        ParcelUtils.writeParcelable(data, appInfo);
        // Code 1 carries the event, then the app record; storeUserAttribute (code 2) uses the same
        // two-object shape.
        call(1, data);
    }

    @Override
    public void storeUserAttribute(UploadInfo attribute, UserPropertyRecord appInfo) throws RemoteException {
        Parcel data = createRequest();
        ParcelUtils.writeParcelable(data, attribute);
        ParcelUtils.writeParcelable(data, appInfo);
        call(2, data);
    }

    @Override
    public void endSession(UserPropertyRecord appInfo) throws RemoteException {
        Parcel data = createRequest();
        ParcelUtils.writeParcelable(data, appInfo);
        call(4, data);
    }

    @Override
    public void registerListener(EventInfo event, String packageName, String origin) throws RemoteException {
        Parcel data = createRequest();
        ParcelUtils.writeParcelable(data, event);
        // Code 5 mixes a parcelable and two strings; SendEventTask passes its appId as packageName
        // and the event's origin as origin.
        data.writeString(packageName);
        data.writeString(origin);
        call(5, data);
    }

    @Override
    public void unregisterAppInfo(UserPropertyRecord appInfo) throws RemoteException {
        Parcel data = createRequest();
        ParcelUtils.writeParcelable(data, appInfo);
        call(6, data);
    }

    @Override
    public List<UploadInfo> getAllUserAttributes(UserPropertyRecord appInfo, boolean includeSystemAttributes) throws RemoteException {
        Parcel data = createRequest();
        ParcelUtils.writeParcelable(data, appInfo);
        // Booleans go over as ints, 1 for true and 0 for false, as in the other list queries.
        data.writeInt(includeSystemAttributes ? 1 : 0);
        return callForList(7, data, UploadInfo.CREATOR);
    }

    @Override
    public byte[] getEventPayload(EventInfo event, String packageName) throws RemoteException {
        Parcel data = createRequest();
        ParcelUtils.writeParcelable(data, event);
        data.writeString(packageName);
        // Code 9 returns raw bytes, so the reply is read here instead of through callForList.
        Parcel reply = transactWithReply(9, data);
        try {
            return reply.createByteArray();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void logEventAtTime(long eventTime, String eventId, String eventName, String eventSource) throws RemoteException {
        Parcel data = createRequest();
        // The long goes first, then three strings; ScreenTaskRunnable fills them with the screen
        // id, name, class and package name.
        data.writeLong(eventTime);
        data.writeString(eventId);
        data.writeString(eventName);
        data.writeString(eventSource);
        call(10, data);
    }

    @Override
    public String getAppInstanceId(UserPropertyRecord appInfo) throws RemoteException {
        Parcel data = createRequest();
        ParcelUtils.writeParcelable(data, appInfo);
        Parcel reply = transactWithReply(11, data);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void setConditionalProperty(ConditionalUserProperty props, UserPropertyRecord appInfo) throws RemoteException {
        Parcel data = createRequest();
        ParcelUtils.writeParcelable(data, props);
        ParcelUtils.writeParcelable(data, appInfo);
        call(12, data);
    }

    @Override
    public void deleteConditionalProperty(ConditionalUserProperty property) throws RemoteException {
        Parcel data = createRequest();
        ParcelUtils.writeParcelable(data, property);
        call(13, data);
    }

    @Override
    public List<UploadInfo> getUserAttributes(String origin, String packageName, boolean includeSystemAttributes, UserPropertyRecord appInfo) throws RemoteException {
        Parcel data = createRequest();
        data.writeString(origin);
        data.writeString(packageName);
        data.writeInt(includeSystemAttributes ? 1 : 0);
        // Here the app record comes last, after the strings and flag, unlike logEvent where it
        // follows the object.
        ParcelUtils.writeParcelable(data, appInfo);
        return callForList(14, data, UploadInfo.CREATOR);
    }

    @Override
    public List<UploadInfo> getUserAttributesByOrigin(String origin, String packageName, String name, boolean includeSystemAttributes) throws RemoteException {
        Parcel data = createRequest();
        data.writeString(origin);
        data.writeString(packageName);
        data.writeString(name);
        data.writeInt(includeSystemAttributes ? 1 : 0);
        return callForList(15, data, UploadInfo.CREATOR);
    }

    @Override
    public List<ConditionalUserProperty> getConditionalPropertiesForApp(String origin, String packageName, UserPropertyRecord appInfo) throws RemoteException {
        Parcel data = createRequest();
        data.writeString(origin);
        data.writeString(packageName);
        ParcelUtils.writeParcelable(data, appInfo);
        // Read with ConditionalUserProperty.CREATOR, so the reply must hold a list of that type.
        return callForList(16, data, ConditionalUserProperty.CREATOR);
    }

    @Override
    public List<ConditionalUserProperty> getConditionalProperties(String origin, String packageName, String props) throws RemoteException {
        Parcel data = createRequest();
        data.writeString(origin);
        data.writeString(packageName);
        data.writeString(props);
        return callForList(17, data, ConditionalUserProperty.CREATOR);
    }

    @Override
    public void resetMeasurement(UserPropertyRecord appInfo) throws RemoteException {
        Parcel data = createRequest();
        ParcelUtils.writeParcelable(data, appInfo);
        call(18, data);
    }

    @Override
    public void logEventBundle(Bundle eventBundle, UserPropertyRecord appInfo) throws RemoteException {
        Parcel data = createRequest();
        // The Bundle goes through the same writeParcelable helper as the other parcelable
        // arguments.
        ParcelUtils.writeParcelable(data, eventBundle);
        ParcelUtils.writeParcelable(data, appInfo);
        call(19, data);
    }

    @Override
    public void resetData(UserPropertyRecord appInfo) throws RemoteException {
        Parcel data = createRequest();
        ParcelUtils.writeParcelable(data, appInfo);
        // Codes 18 and 20 both take only the app record, so only the code tells these two calls
        // apart.
        call(20, data);
    }
}
