/*
 * Declares the remote calls of the measurement service. Every method may throw RemoteException and
 * returns void. Calls that produce a value answer through a BundleCallback argument instead of a
 * return value. Several calls carry a timestamp or elapsed time supplied by the caller.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.OnEventListener;
import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * The measurement service that ServiceLauncher's tasks call. In this process it is
 * com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.
 */
public interface ActivityStateService {
    /**
     * The context arrives wrapped in an ObjectWrapper, as do the activity and user property value
     * arguments of later calls.
     */
    void initialize(ObjectWrapper context, SettingsInfo settings, long elapsedTime) throws RemoteException;

    void logEvent(String origin, String name, Bundle params, boolean trusted, boolean allowInterceptor, long timestamp) throws RemoteException;

    void setMeasurementEnabled(boolean enabled, long timestamp) throws RemoteException;

    void clearMeasurementEnabled(long timestamp) throws RemoteException;

    void getCachedAppInstanceId(BundleCallback callback) throws RemoteException;

    void generateEventId(BundleCallback callback) throws RemoteException;

    void getCurrentScreenName(BundleCallback callback) throws RemoteException;

    void getCurrentScreenClass(BundleCallback callback) throws RemoteException;

    void getUserProperties(String origin, String name, boolean includeInternal, BundleCallback callback) throws RemoteException;

    void getMaxUserProperties(String origin, BundleCallback callback) throws RemoteException;

    void getConditionalUserProperties(String origin, String name, BundleCallback callback) throws RemoteException;

    /**
     * Both the request and the answer travel as bundles, the answer through callback.
     */
    void performAction(Bundle bundle, BundleCallback callback, long timestamp) throws RemoteException;

    void setUserId(String userId, long timestamp) throws RemoteException;

    void setUserProperty(String origin, String name, ObjectWrapper value, boolean trusted, long timestamp) throws RemoteException;

    void setDefaultEventParameters(Bundle params) throws RemoteException;

    void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;

    void onActivityStarted(ObjectWrapper activity, long elapsedTime) throws RemoteException;

    /**
     * The only activity call that also answers back, through callback.
     */
    void onActivitySaveInstanceState(ObjectWrapper activity, BundleCallback callback, long elapsedTime) throws RemoteException;

    void registerOnMeasurementEventListener(OnEventListener listener) throws RemoteException;

    void getGmpAppId(BundleCallback callback) throws RemoteException;

    void clearConditionalUserProperty(String name, String expiredEventName, Bundle expiredEventParams) throws RemoteException;
}
