/*
 * Binds to the measurement service through the Play services client framework. BaseGmsClient uses
 * the start action and descriptor declared here to locate and bind the service.
 * createServiceInterface then turns the returned binder into an IMeasurementService.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class MeasurementServiceClient extends BaseGmsClient<IMeasurementService> {
    public MeasurementServiceClient(Context context, Looper looper, BaseConnectionCallbacks connectionProgress, BaseOnConnectionFailedListener failureCallback) {
        super(context, looper, 93, connectionProgress, failureCallback, null);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IMeasurementService createServiceInterface(IBinder iBinder) {
        // A null binder yields null. A binder in the same process returns its local
        // IMeasurementService directly; otherwise calls go through a ServiceBinderProxy over the
        // binder.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (localInterface instanceof IMeasurementService) {
            return (IMeasurementService) localInterface;
        }
        return new ServiceBinderProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
}
