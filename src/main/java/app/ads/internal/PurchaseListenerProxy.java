package app.ads.internal;

import android.os.IBinder;

/** Client side of a remote Play Store purchase listener. */
public final class PurchaseListenerProxy extends RemoteInterfaceProxy implements PurchaseListener {
    public PurchaseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
    }
}
