package app.ads.internal;

import android.os.IBinder;

/** Client side of a remote mediation adapter listener (IMediationAdapterListener). */
public final class AdapterListenerProxy extends RemoteInterfaceProxy implements AdapterListener {
    public AdapterListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }
}
