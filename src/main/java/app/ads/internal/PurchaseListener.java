package app.ads.internal;

import android.os.IInterface;

/** Binder interface of a Play Store purchase listener (IPlayStorePurchaseListener); declares no methods. */
public interface PurchaseListener extends IInterface {
}
