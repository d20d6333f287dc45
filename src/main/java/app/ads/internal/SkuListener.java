package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder listener of a rewarded ad's in-app SKU (IRewardedAdSkuListener), called through RewardedSkuListenerProxy. */
public interface SkuListener extends IInterface {
    void onResult(CacheServiceVersioned sku, String s, String s1) throws RemoteException;
}
