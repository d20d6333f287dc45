/*
 * Binder interface that adds no methods beyond those of IInterface.
 */
package app.ads.internal;

import android.os.IInterface;

public interface AdServiceInterface3 extends IInterface {
}
