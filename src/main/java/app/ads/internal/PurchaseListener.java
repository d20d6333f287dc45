package app.ads.internal;

import android.os.IInterface;

/** Binder interface of a Play Store purchase listener (IPlayStorePurchaseListener); no calls are made on it in this build. */
public interface PurchaseListener extends IInterface {
}
