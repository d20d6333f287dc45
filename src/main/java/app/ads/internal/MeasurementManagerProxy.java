package app.ads.internal;

import android.os.IBinder;

/**
 * Plain stand-in for the proxy of a remote IMeasurementManager binder (the Play-services ads
 * process, which this build does not have). The interface has no members, so no transaction is
 * ever sent.
 */
public final class MeasurementManagerProxy extends RemoteInterfaceProxy implements MeasurementManager {

    public MeasurementManagerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }
}
