/*
 * Declares an Android binder interface type that adds no methods.
 */
package app.measurement2;

import android.os.IInterface;

public abstract interface AppInstanceIdService extends IInterface {
}
