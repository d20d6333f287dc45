package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder callback of an RTB rewarded ad load (IRewardedCallback), called through RewardedCallbackProxy. */
public interface RewardedCallbackApi extends IInterface {
    void onVideoStarted() throws RemoteException;

    void onAdResponse(AdResponseParcel response) throws RemoteException;

    void onErrorMessage(String message) throws RemoteException;
}
