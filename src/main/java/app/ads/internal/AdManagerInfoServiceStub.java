/*
 * A static helper with no instances, because the constructor is private.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

/** Turns an IResponseInfo binder into an AdManagerInfoService (local object or ResponseInfoProxy). */
public final class AdManagerInfoServiceStub {
    private AdManagerInfoServiceStub() {
    }

    public static AdManagerInfoService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface gives an object only for a binder living in this process, so
        // same-process callers skip the proxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        return local instanceof AdManagerInfoService ? (AdManagerInfoService) local : new ResponseInfoProxy(binder);
    }
}
