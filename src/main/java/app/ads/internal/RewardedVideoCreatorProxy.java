package app.ads.internal;

import android.os.IBinder;

import app.tasks.parcel.RemoteStub;

/**
 * Creator of the remote com.google.android.gms.ads.reward.RewardedVideoAdCreatorImpl objects;
 * without the Play-services ads module no binder reaches it.
 */
public final class RewardedVideoCreatorProxy extends RemoteStub {
    public RewardedVideoCreatorProxy() {
        super("com.google.android.gms.ads.reward.RewardedVideoAdCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder binder) {
        return null;
    }
}
