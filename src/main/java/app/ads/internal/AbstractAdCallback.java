package app.ads.internal;

import android.os.Binder;
import android.os.IBinder;

/**
 * Base of an in-process ad manager (IAdManager, AdManagerService): a Binder that is its own
 * interface. The IAdManager transaction codes appear nowhere in the tree, so it dispatches none;
 * callers in this process call it directly (LightweightAdImpl, the fallback ad manager).
 */
public abstract class AbstractAdCallback extends Binder implements AdManagerService {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
