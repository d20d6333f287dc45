/*
 * Receiving end of the mediation rewarded video listener interface over Binder. asInterface picks
 * either a local object or a RewardedVideoListenerProxy for a given IBinder. dispatchTransaction
 * decodes incoming calls by code and forwards them to the abstract listener methods that
 * subclasses implement. Every handled call writes a no-exception reply before returning true.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.internal.settings.StringIntParcelable;
import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ParcelUtils;

public abstract class RewardedVideoAdListenerStub extends BinderStub implements AdEventListener3 {
    public RewardedVideoAdListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    public static AdEventListener3 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // When the binder lives in this process, its implementation is returned directly;
        // otherwise calls go through a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        if (queryLocalInterface instanceof AdEventListener3) {
            return (AdEventListener3) queryLocalInterface;
        }
        return new RewardedVideoListenerProxy(iBinder);
    }

    /**
     * Codes 1 to 12 map to listener methods. Each call's arguments are read in the order the
     * sender wrote them, starting with a wrapped object binder, except for code 12.
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                onAdSkipped(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            case 2:
                // The error code int follows the binder, so swapping these reads would misparse
                // the call; code 9 uses the same layout.
                onAdFailed(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 3:
                onAdClicked(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            case 4:
                onAdShown(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            case 5:
                onAdPlayed(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            case 6:
                onAdClosed(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            case 7:
                // Code 7 reads a StringIntParcelable after the binder.
                onAdResult(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), ParcelUtils.readParcelable(parcel, StringIntParcelable.CREATOR));
                break;
            case 8:
                onAdWatched(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            case 9:
                onAdError(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 10:
                onAdRewarded(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            case 11:
                onAdImpression(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            case 12:
                onBundle(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                break;
            // Unknown codes return false and leave the reply untouched.
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
