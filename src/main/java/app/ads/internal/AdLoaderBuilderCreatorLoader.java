/*
 * Supplies the remote stub for the ad loader builder creator. The superclass receives the
 * implementation class name, and asInterface turns a binder into an object callers can use.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.tasks.parcel.RemoteStub;

public final class AdLoaderBuilderCreatorLoader extends RemoteStub {
    public AdLoaderBuilderCreatorLoader() {
        super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
    }

    @Override
    public final Object asInterface(final IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        IInterface IInterface;
        // A local interface that is a RemoteSessionService is returned as it is; any other result,
        // including none, leads to a new AdLoaderBuilderCreatorProxy over the binder.
        if (queryLocalInterface instanceof RemoteSessionService) {
            IInterface = queryLocalInterface;
        }
        else {
            IInterface = new AdLoaderBuilderCreatorProxy(binder);
        }
        return IInterface;
    }
}
