package app.ads.internal;

import android.os.RemoteException;

/** A question Settings2.invoke puts to the app's analytics (AnalyticsBridge), e.g. its app instance id. */
public interface AnalyticsQuery {
    Object query(AnalyticsBridge analytics) throws RemoteException;
}
