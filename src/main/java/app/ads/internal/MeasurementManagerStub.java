/*
 * Base for a binder-backed MeasurementManager: asInterface returns the local implementation when
 * the binder lives in this process, wraps any other binder in a proxy, and returns null for a null
 * binder.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MeasurementManagerStub extends BinderStub implements MeasurementManager {
    protected MeasurementManagerStub() {
        super(null);
    }

    public static MeasurementManager asInterface(IBinder binder) {
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
            if (localInterface instanceof MeasurementManager) {
                return (MeasurementManager) localInterface;
            }
            return new MeasurementManagerProxy(binder);
        }
        return null;
    }
}
