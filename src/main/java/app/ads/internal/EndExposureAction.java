package app.ads.internal;

import android.os.RemoteException;

/** Tells the app's analytics that the ad unit's exposure ended (ExposureTracker). */
public final class EndExposureAction implements ReceiverAction {
    public final String adUnitId;

    public EndExposureAction(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final void dispatch(AnalyticsBridge analytics) throws RemoteException {
        analytics.endAdUnitExposure(adUnitId);
    }
}
