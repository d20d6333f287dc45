/*
 * Empty interface that adds no methods of its own to IInterface.
 */
package app.ads.internal;

import android.os.IInterface;

public interface ListenerInterface2 extends IInterface {
}
