package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface IMeasurementManager (MeasurementManagerStub.asInterface); no caller calls a
 * member of it.
 */
public interface MeasurementManager extends IInterface {
}
