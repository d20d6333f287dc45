package app.ads.internal;

import android.os.IInterface;

/** Binder interface of an in-app purchase listener (IInAppPurchaseListener); no calls are made on it in this build. */
public interface InAppPurchaseListener extends IInterface {
}
