package app.ads.internal;

import android.os.IBinder;

/** Client side of a remote mute-this-ad listener. */
public final class MuteThisAdListenerProxy extends RemoteInterfaceProxy implements MuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }
}
