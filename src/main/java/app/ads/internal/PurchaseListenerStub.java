/*
 * Converts an IBinder into a PurchaseListener, preferring a local implementation.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

public final class PurchaseListenerStub extends BinderStub implements PurchaseListener {

    /**
     * A null binder gives null. A local object for the purchase listener descriptor is returned as
     * is; otherwise PurchaseListenerProxy wraps the binder.
     */
    public static PurchaseListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");

            if (iInterface instanceof PurchaseListener) {
                return (PurchaseListener) iInterface;
            } else {
                return new PurchaseListenerProxy(binder);
            }
        }
    }

    /**
     * Passes null to BinderStub in place of a descriptor string.
     */
    protected PurchaseListenerStub() {
        super(null);
    }
}
