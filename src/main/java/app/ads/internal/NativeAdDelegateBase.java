package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.BinderStub;

/**
 * Stub base of the IUnifiedNativeAdMapper binder (UnifiedNativeAdMapper). dispatchTransaction
 * handles no code; callers in this process reach the mapper through queryLocalInterface.
 */
public abstract class NativeAdDelegateBase extends BinderStub implements UnifiedNativeAdMapper {
    public NativeAdDelegateBase() {
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
