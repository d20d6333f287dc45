/*
 * Binder interface declaring nothing beyond IInterface.
 */
package app.ads.internal;

import android.os.IInterface;

public interface RemoteCallback7 extends IInterface {

}
