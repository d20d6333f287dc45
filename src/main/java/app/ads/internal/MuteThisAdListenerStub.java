/*
 * Base for binder-backed mute listeners; asInterface turns an IBinder into a MuteThisAdListener.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MuteThisAdListenerStub extends BinderStub implements MuteThisAdListener {
    protected MuteThisAdListenerStub() {
        super(null);
    }

    public static MuteThisAdListener asInterface(IBinder binder) {
        if (binder == null)
            return null;
        // A same-process binder returns its local object directly, a null binder yields null, and
        // any other binder is wrapped in a proxy.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
        if (iInterface instanceof MuteThisAdListener)
            return (MuteThisAdListener) iInterface;
        return new MuteThisAdListenerProxy(binder);
    }
}
