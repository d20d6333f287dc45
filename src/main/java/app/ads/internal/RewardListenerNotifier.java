package app.ads.internal;

import android.os.RemoteException;

/** Hands the reward item to the rewarded video listener. */
public final class RewardListenerNotifier implements ResultCallback2<InstreamCallback> {
    public final CacheServiceVersioned item;

    public RewardListenerNotifier(CacheServiceVersioned item) {
        this.item = item;
    }

    @Override
    public final void accept(InstreamCallback listener) throws RemoteException {
        listener.onAdEvent(this.item);
    }
}
