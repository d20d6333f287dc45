/*
 * Decodes incoming binder transactions for the video lifecycle callback interface and calls the
 * matching callback. Subclasses supply the handlers.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Subclass of {@link BinderStub} that dispatches video lifecycle callbacks.
 */
public abstract class VideoLifecycleStub extends BinderStub implements ServiceCallback {
    public VideoLifecycleStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes 1 to 5 map to closed, error, resume, ready and focus change; code 5 first reads
        // one boolean from data. Any other code returns false without writing a reply.
        switch (code) {
            case 2:
                onError();
                break;
            case 1:
                onClosed();
                break;
            case 3:
                onResume();
                break;
            case 5:
                onFocusChanged(ParcelUtils.readBoolean(data));
                break;
            case 4:
                onReady();
                break;
            default:
                return false;
        }
        // Each handled code writes an empty success header to reply and returns true.
        reply.writeNoException();
        return true;
    }
}
