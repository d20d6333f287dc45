/*
 * Binder proxy for a reward item. Each method obtains a request parcel carrying the interface
 * token, performs a blocking transaction with a fixed code, reads one value and then recycles the
 * reply. Code 1 returns a string and code 2 returns an int.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy2 extends RemoteInterfaceProxy
        implements CacheServiceVersioned {
      public RewardItemProxy2(IBinder binder) {
        // The remote stub checks this descriptor against the token in every request, so it must
        // match exactly.
        super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardItem");
      }

      @Override
      public final int getVersion() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        Parcel returnedParcel = transactForReply(2, obtainAndWriteInterfaceToken);
        int returnValue = returnedParcel.readInt();
        // The reply is recycled only after its value is read, because a recycled parcel goes back
        // to the pool for reuse.
        returnedParcel.recycle();
        return returnValue;
      }

      @Override
      public final String getDescriptor() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        Parcel returnedParcel = transactForReply(1, obtainAndWriteInterfaceToken);
        String returnValue = returnedParcel.readString();
        returnedParcel.recycle();
        return returnValue;
      }
    }
