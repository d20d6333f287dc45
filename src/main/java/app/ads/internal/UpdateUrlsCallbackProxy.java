package app.ads.internal;

import android.os.IBinder;

/**
 * Plain stand-in for the proxy of a remote IUpdateUrlsCallback binder (the upload callback of the
 * Play-services ads process, which this build does not have). The interface has no members, so no
 * transaction is ever sent.
 */
public final class UpdateUrlsCallbackProxy extends RemoteInterfaceProxy implements UpdateUrlsCallback {

    public UpdateUrlsCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }
}
