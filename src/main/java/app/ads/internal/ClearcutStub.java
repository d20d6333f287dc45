/*
 * Binder stub base for AdEventCallbacks. asInterface returns the same-process object when the
 * binder has one under the descriptor, and otherwise wraps the binder in a ClearcutProxy.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ClearcutStub extends BinderStub implements AdEventCallbacks {
    public static AdEventCallbacks asInterface(IBinder iBinder) {
        // A null binder gives null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        if (localInterface instanceof AdEventCallbacks) {
            return (AdEventCallbacks) localInterface;
        }
        return new ClearcutProxy(iBinder);
    }

    protected ClearcutStub() {
        super(null);
    }
}
