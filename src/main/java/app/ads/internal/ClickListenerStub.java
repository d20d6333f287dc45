/*
 * Binder stub for a click listener interface: an incoming transaction with code 1 and a direct
 * notifyFinished call both end in the same listener's onFallback.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.Parcel;

public final class ClickListenerStub extends BinderStub implements RemoteCallback3 {
    public final ActionListener listener;

    public ClickListenerStub(ActionListener listener) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = listener;
    }

    @Override // app.ads.internal.BinderStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)  {
        // Any other code returns false without touching the listener or the reply.
        if (code != 1) {
            return false;
        }
        this.listener.onFallback();
        reply.writeNoException();
        return true;
    }

    @Override // app.ads.internal.RemoteCallback3
    public final void notifyFinished() {
        this.listener.onFallback();
    }
}
