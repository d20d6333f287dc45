package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

/** The app analytics side Settings2 hands a ReceiverAction: told when an ad unit's exposure begins and ends, given ad events, asked for the app instance id. */
public interface AnalyticsBridge {
    void beginAdUnitExposure(String adUnitId) throws RemoteException;

    void endAdUnitExposure(String adUnitId) throws RemoteException;

    void logEvent(String origin, String name, Bundle params) throws RemoteException;

    String getAppInstanceId() throws RemoteException;

    /** The analytics' app id, its origin and status, and the origin of the app instance id (AppIdOriginCallable). */
    String getAppId() throws RemoteException;

    String getOrigin() throws RemoteException;

    String getStatus() throws RemoteException;

    String getAppIdOrigin() throws RemoteException;
}
