package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.BinderStub;

/**
 * Stub base of the IMediaContent binder (VideoAdInterface: a native ad's media content).
 * dispatchTransaction handles no code; callers in this process use the local media content
 * directly.
 */
public abstract class MediaContentStub extends BinderStub implements VideoAdInterface {
    public MediaContentStub() {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
