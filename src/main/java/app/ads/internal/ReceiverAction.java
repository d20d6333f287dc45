package app.ads.internal;

import android.os.RemoteException;

/** A call Settings2.sendAction makes on the app's analytics (ExposureTracker's begin/end actions). */
public interface ReceiverAction {
    void dispatch(AnalyticsBridge analytics) throws RemoteException;
}
