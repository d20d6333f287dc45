/*
 * Turns a binder into an AdOverlayCreator. The constructor passes a fixed class name to
 * RemoteStub, and asInterface returns either the in-process object or an AdOverlayCreatorProxy
 * wrapping the binder.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.tasks.parcel.RemoteStub;

public final class AdOverlayCreatorStub extends RemoteStub {
    public AdOverlayCreatorStub() {
        super("com.google.android.gms.ads.AdOverlayCreatorImpl");
    }

    @Override // app.tasks.parcel.RemoteStub
    public final Object asInterface(IBinder iBinder) {
        AdOverlayCreatorProxy adOverlayCreatorProxy;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        // A binder from the same process yields its local object here, so no proxy is built for
        // it.
        if (queryLocalInterface instanceof AdOverlayCreator) {
            return (AdOverlayCreator) queryLocalInterface;
        }
        adOverlayCreatorProxy = new AdOverlayCreatorProxy(iBinder);
        return adOverlayCreatorProxy;
    }
}
