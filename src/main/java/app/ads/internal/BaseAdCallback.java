package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.BinderStub;

/**
 * Stub base of the IMediationAdapterListener binder (AdapterListener). dispatchTransaction handles
 * no code; callers in this process reach the local listener through queryLocalInterface
 * (MediationAdapterStub).
 */
public abstract class BaseAdCallback extends BinderStub implements AdapterListener {
    public BaseAdCallback() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
