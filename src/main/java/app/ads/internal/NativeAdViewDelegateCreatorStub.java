/*
 * Turns a raw binder into an INativeAdViewDelegateCreator. When the binder is local, its own
 * object is reused; otherwise the binder is wrapped in a NativeAdViewDelegateCreatorProxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.tasks.parcel.RemoteStub;

public final class NativeAdViewDelegateCreatorStub extends RemoteStub {
    public NativeAdViewDelegateCreatorStub() {
        super("com.google.android.gms.ads.NativeAdViewDelegateCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder binder) {
        // A null binder maps to null rather than to a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        // queryLocalInterface returns the object only when it lives in this process, which lets
        // same-process calls skip marshalling.
        if (queryLocalInterface instanceof INativeAdViewDelegateCreator) {
            return (INativeAdViewDelegateCreator) queryLocalInterface;
        }
        return new NativeAdViewDelegateCreatorProxy(binder);
    }
}
