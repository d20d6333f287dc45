/*
 * Binder interface that declares nothing beyond IInterface.
 */
package app.ads.internal;

import android.os.IInterface;

public interface RemoteCallback6 extends IInterface {
}
