package app.ads.internal;

import android.os.RemoteException;

/** Tells the rewarded ad's callback the user earned the reward (type and amount as a reward item binder). */
public final class RewardEarnedTask implements ResultCallback2<RemoteViewCallback> {
    public final CacheServiceVersioned item;

    public RewardEarnedTask(CacheServiceVersioned item) {
        this.item = item;
    }

    @Override
    public final void accept(RemoteViewCallback callback) throws RemoteException {
        callback.onMessage(new RewardItemStub2(this.item.getDescriptor(), this.item.getVersion()));
    }
}
