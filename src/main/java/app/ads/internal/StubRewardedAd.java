/*
 * Answers every rewarded-ad call without loading or showing anything. Queries report not loaded
 * and not showable, identifiers and video options come back null, and extras come back as an empty
 * Bundle. The listener passed to setListener is kept. The only active path is
 * handleServicesUnavailable, which logs a warning and posts a DefaultPackState built from this
 * object.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;
import app.ads.util.Preconditions;
import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * The internal no-op implementation of a rewarded ad.
 */
public final class StubRewardedAd extends RewardedAdBase {
    /**
     * Holds the last listener given to setListener, null before the first call; a later call
     * replaces it.
     */
    public InstreamCallback listener;

    @Override
    public final void setRewardRequest(AdRequestParcel adRequestParcel) throws RemoteException {
    }

    @Override
    public final void onRewardedLoad(ObjectWrapper context) throws RemoteException {
    }

    @Override
    public final void setOptions(RemoteCallback rewardAdOptionsParcel) throws RemoteException {
    }

    @Override
    public final void setUserIdentifier(String userId) {
    }

    @Override
    public final void onRewardedComplete(ObjectWrapper context) throws RemoteException {
    }

    @Override
    public final boolean canShow() {
        return false;
    }

    @Override
    public final void setMuted(boolean mute) throws RemoteException {
    }

    @Override
    public final void show() throws RemoteException {
    }

    @Override
    public final void handleServicesUnavailable(ServiceError rewardedVideoAdListener) throws RemoteException {
        Preconditions.logWarning("This app is using a lightweight version of the "
                + "Google Mobile Ads SDK that requires the latest Google Play "
                + "services to be installed, but Google Play services is either "
                + "missing or out of date.");
        // Posting defers the follow-up to the handler's thread instead of running it inside this
        // call; DefaultPackState receives this object, including its listener field.
        AppSettings.handler.post(new DefaultPackState(this));
    }

    @Override
    public final void onRewardedFailed(String code) throws RemoteException {
    }

    @Override
    public final void onLifecycleStopped() throws RemoteException {
    }

    @Override
    public final Bundle getResponseExtras() throws RemoteException {
        // A new empty Bundle is built on each call, so a caller that adds to it changes nothing
        // seen by later callers.
        return new Bundle();
    }

    @Override
    public final boolean isLoaded() throws RemoteException {
        return false;
    }

    @Override
    public final void onRewardedShow(ObjectWrapper context) throws RemoteException {
    }

    @Override
    public final void destroy() throws RemoteException {
    }

    @Override
    public final String getAdUnitId() throws RemoteException {
        // No ad unit is kept, so the id is always null.
        return null;
    }

    @Override
    public final void setListener(InstreamCallback rewardedVideoAdListener) throws RemoteException {
        this.listener = rewardedVideoAdListener;
    }

    @Override
    public final void onRewardedClose(ObjectWrapper context) throws RemoteException {
    }

    @Override
    public final void setCustomData(String serverParameters) throws RemoteException {
    }

    @Override
    public final void pause() throws RemoteException {
    }

    @Override
    public final AdManagerInfoService getVideoOptions() {
        return null;
    }
}
