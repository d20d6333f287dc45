package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

/** The app analytics side Settings2 hands a ReceiverAction: told when an ad unit's exposure begins and ends, given ad events, asked for the app instance id. */
public interface AnalyticsBridge {
    void beginAdUnitExposure(String adUnitId) throws RemoteException;

    void endAdUnitExposure(String adUnitId) throws RemoteException;

    void logEvent(String origin, String name, Bundle params) throws RemoteException;

    String getAppInstanceId() throws RemoteException;
}
