/*
 * Declares a binder interface with no methods beyond those IInterface defines.
 */
package app.ads.internal;

import android.os.IInterface;

public interface INativeAdViewDelegateCreator extends IInterface {
}
