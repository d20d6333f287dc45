/*
 * Resolves a Binder to a ViewHolderDelegateCreator. The local implementation is returned when the
 * binder lives in the same process; otherwise a proxy is built.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.tasks.parcel.RemoteStub;

public final class ViewHolderDelegateCreatorStub extends RemoteStub {

    public ViewHolderDelegateCreatorStub() {
        // The fixed class name is passed to RemoteStub, which uses it to find the implementation.
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    @Override
    public Object asInterface(IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        IInterface iInterface =
                binder.queryLocalInterface(
                        "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
        // queryLocalInterface returns an object only for an in-process binder, which can then be
        // used directly.
        if (iInterface instanceof ViewHolderDelegateCreator) {
            return (ViewHolderDelegateCreator) iInterface;
        }
        // Cross-process binders get a proxy that marshals calls over the binder.
        return new ViewHolderDelegateCreatorProxy(binder);
    }
}
