package app.ads.internal;

import android.os.IBinder;

import app.tasks.parcel.RemoteStub;

/**
 * Creator of the remote com.google.android.gms.ads.AdManagerCreatorImpl objects; this build has no ads service, so no binder reaches it.
 */
public final class AdLoaderCreatorProxy extends RemoteStub {
    public AdLoaderCreatorProxy() {
        super("com.google.android.gms.ads.AdManagerCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder binder) {
        return null;
    }
}
