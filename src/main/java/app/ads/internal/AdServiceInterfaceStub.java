/*
 * Base for local AdServiceInterface implementations, with the usual Binder factory that turns an
 * IBinder into the interface.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdServiceInterfaceStub extends BinderStub implements AdServiceInterface
{
    /**
     * Casts an IBinder to {@link AdServiceInterface}, wrapping a remote binder in a proxy.
     */
    public static AdServiceInterface asInterface(IBinder obj)
    {
        if (null == obj)
        {
            return null;
        }
        // A binder in this process returns its local object for this descriptor, so no proxy is
        // needed. A binder from another process returns none, which leads to the proxy below.
        IInterface local = obj.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        if (local instanceof AdServiceInterface)
        {
            return (AdServiceInterface) local;
        }
        return new PublisherAdViewLoadedProxy(obj);
    }

    protected AdServiceInterfaceStub()
    {
        super(null);
    }
}
