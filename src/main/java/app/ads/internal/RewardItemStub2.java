/*
 * Local binder object for a reward item that holds a type string and an amount, and answers
 * transaction 1 with the type and transaction 2 with the amount. asInterface turns a binder into a
 * ConfigService. It prefers the local object when the binder lives in this process and otherwise
 * wraps the binder in a RewardItemProxy.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.info.Labeled;

public final class RewardItemStub2 extends BinderStub implements ConfigService {
    public final String type;
    public final int amount;

    public RewardItemStub2(String str, int i) {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.type = str;
        this.amount = i;
    }

    public RewardItemStub2(Labeled l) {
        // A null Labeled gives the defaults: an empty type and an amount of 1.
        this(l != null ? l.getLabel() : "", l != null ? l.getCode() : 1);
    }

    public static ConfigService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // This returns a local IInterface only for a binder created in this process under this
        // descriptor. Otherwise it returns null, the instanceof test fails, and the proxy is used.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        if (queryLocalInterface instanceof ConfigService) {
            return (ConfigService) queryLocalInterface;
        }
        return new RewardItemProxy(iBinder);
    }

    @Override
    public final int getCode() throws RemoteException {
        return this.amount;
    }

    @Override
    public final String getMessage() throws RemoteException {
        return this.type;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 returns the same type that getMessage returns, and code 2 the same amount that
        // getCode returns. Other codes return false as unhandled.
        switch (i) {
            case 1:
                String w = this.type;
                parcel2.writeNoException();
                parcel2.writeString(w);
                return true;
            case 2:
                int v = this.amount;
                parcel2.writeNoException();
                parcel2.writeInt(v);
                return true;
            default:
                return false;
        }
    }
}
