/*
 * Binder interface extending IInterface that declares no methods of its own.
 */
package app.ads.internal;

import android.os.IInterface;

public abstract interface ServiceInterface extends IInterface {

}
