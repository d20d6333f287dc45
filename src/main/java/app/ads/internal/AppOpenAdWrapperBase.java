package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.BinderStub;

/**
 * Stub base of the INativeContentAd binder (NativeAdContent: a native content ad served by this
 * process; AppOpenAdWrapper). dispatchTransaction handles no code.
 */
public abstract class AppOpenAdWrapperBase extends BinderStub implements NativeAdContent {
    public AppOpenAdWrapperBase() {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
