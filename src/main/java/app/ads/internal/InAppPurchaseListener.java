package app.ads.internal;

import android.os.IInterface;

/** Binder interface of an in-app purchase listener (IInAppPurchaseListener); declares no methods. */
public interface InAppPurchaseListener extends IInterface {
}
