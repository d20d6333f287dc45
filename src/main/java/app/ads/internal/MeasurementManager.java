package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface IMeasurementManager (MeasurementManagerStub.asInterface). Declares no methods.
 */
public interface MeasurementManager extends IInterface {
}
