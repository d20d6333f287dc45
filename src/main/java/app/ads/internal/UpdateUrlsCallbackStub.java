/*
 * Base for the binder stub of the URL-update callback. Its static helper turns an IBinder into the
 * interface.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UpdateUrlsCallbackStub extends BinderStub implements UpdateUrlsCallback {

    public static UpdateUrlsCallback asInterface(IBinder ibinder) {
        // A null binder gives null rather than a proxy.
        if(ibinder == null)
            return null;
        // Returns the local object directly when the binder lives in this process and implements
        // the interface; otherwise it wraps the binder in a proxy.
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        if(iinterface instanceof UpdateUrlsCallback)
            return (UpdateUrlsCallback)iinterface;
        else
            return new UpdateUrlsCallbackProxy(ibinder);
    }

    protected UpdateUrlsCallbackStub() {
        super(null);
    }
}
