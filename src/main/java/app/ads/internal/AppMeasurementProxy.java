/*
 * Declares the eighteen calls a client makes to a remote object across a binder; each may throw
 * RemoteException when the remote process fails or the call cannot be delivered.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.List;
import java.util.Map;

/**
 * Binder interface IAppMeasurementProxy, as AppMeasurementStub dispatches it (codes 1-18 in this
 * order).
 */
public interface AppMeasurementProxy extends IInterface {
    void sendBundle(Bundle bundle) throws RemoteException;
    /**
     * Unlike sendBundle, this call returns a Bundle to the caller.
     */
    Bundle sendBundleForResult(Bundle bundle) throws RemoteException;
    void postEvent(String origin, String name, Bundle params) throws RemoteException;
    /**
     * The value travels as an ObjectWrapper rather than as a plain Object.
     */
    void setWrappedValue(String origin, String name, ObjectWrapper value) throws RemoteException;
    /**
     * Raw Map type: entries are untyped, so callers must cast keys and values.
     */
    Map getValueMap(String origin, String name, boolean includeInternal) throws RemoteException;
    int getMaxCount(String origin) throws RemoteException;
    void putBundle(Bundle bundle) throws RemoteException;
    void clearConditionalUserProperty(String name, String eventName, Bundle eventParams) throws RemoteException;
    /**
     * Raw List type, so callers must cast each element.
     */
    List getEntries(String origin, String name) throws RemoteException;
    String getInstanceId() throws RemoteException;
    String getAppId() throws RemoteException;
    long nextSequenceNumber() throws RemoteException;
    void startTracking(String name) throws RemoteException;
    void stopTracking(String name) throws RemoteException;
    void attachObject(ObjectWrapper activity, String screenName, String screenClass) throws RemoteException;
    String getCurrentName() throws RemoteException;
    String getCurrentClassName() throws RemoteException;
    String getOrigin() throws RemoteException;
}
