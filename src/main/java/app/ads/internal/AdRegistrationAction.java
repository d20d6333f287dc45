/*
 * Keeps a context and an app id; register passes the wrapped context, the app id and the context's
 * package name to the given callback.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.tasks.parcel.ObjectWrapper2;

public final class AdRegistrationAction implements Registration {
    public final Context context;
    public final String appId;

    public AdRegistrationAction(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public final void register(ServiceCallback4 registrar) throws RemoteException {
        registrar.onResult(new ObjectWrapper2<>(this.context), appId, this.context.getPackageName());
    }
}
