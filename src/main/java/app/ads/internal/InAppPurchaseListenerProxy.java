package app.ads.internal;

import android.os.IBinder;

/** Client side of a remote in-app purchase listener. */
public final class InAppPurchaseListenerProxy extends RemoteInterfaceProxy implements InAppPurchaseListener {
    public InAppPurchaseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
    }
}
