package app.ads.internal;

import android.os.RemoteException;

/** The app analytics side Settings2 hands a ReceiverAction: told when an ad unit's exposure begins and ends. */
public interface AnalyticsBridge {
    void beginAdUnitExposure(String adUnitId) throws RemoteException;

    void endAdUnitExposure(String adUnitId) throws RemoteException;
}
