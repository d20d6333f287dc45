/*
 * Binder stub for the purchase listener interface, whose static asInterface turns an IBinder into
 * a listener.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

public final class InAppPurchaseListenerStub extends BinderStub implements InAppPurchaseListener {
    public static InAppPurchaseListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A same-process binder yields its local object directly; any other binder is wrapped in
        // InAppPurchaseListenerProxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
        if (local instanceof InAppPurchaseListener) {
            return (InAppPurchaseListener) local;
        }
        return new InAppPurchaseListenerProxy(binder);
    }

    protected InAppPurchaseListenerStub() {
        super(null);
    }
}
