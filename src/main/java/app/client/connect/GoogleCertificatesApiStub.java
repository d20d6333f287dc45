/*
 * Base class for local IGoogleCertificatesApi implementations. Its asInterface returns null for a
 * null binder, returns the binder's own implementation when it lives in this process, and
 * otherwise returns a GoogleCertificatesApiProxy.
 */
package app.client.connect;

import android.os.IBinder;
import android.os.IInterface;

import app.tasks.parcel.BinderStub;

public abstract class GoogleCertificatesApiStub extends BinderStub implements IGoogleCertificatesApi {

    public static IGoogleCertificatesApi asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The lookup uses the same descriptor string that the proxy sends, so both sides must
        // agree on it.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (localInterface instanceof IGoogleCertificatesApi) {
            return (IGoogleCertificatesApi) localInterface;
        }
        return new GoogleCertificatesApiProxy(iBinder);
    }

    protected GoogleCertificatesApiStub() {
        super(null);
    }
}
