/*
 * Receives transactions for the descriptor passed to BinderStub and turns codes 2, 3 and 4 into
 * calls on the abstract RewardedCallbackApi methods a subclass supplies.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;
import app.tasks.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.RemoteException;

/** Receiving side of an RTB rewarded ad load callback (IRewardedCallback; RewardedCallbackProxy sends). */
public abstract class ServiceStub extends BinderStub implements RewardedCallbackApi {

    public ServiceStub() {
        // A sender has to write this same descriptor string for its calls to be aimed at this
        // interface.
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    /** Codes 2, 3 and 4 as RewardedCallbackProxy sends them. */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            onVideoStarted();
        } else if (code == 3) {
            // Code 3 carries one string, which is read before the handler is called.
            onErrorMessage(data.readString());
        } else if (code == 4) {
            onAdResponse((AdResponseParcel) ParcelUtils.readParcelable(data, AdResponseParcel.CREATOR));
        } else {
            // Other codes return false without writing any reply.
            return false;
        }
        // Written only after the handler returns normally, so an exception thrown by a handler
        // propagates instead of being reported as success.
        reply.writeNoException();
        return true;
    }
}
