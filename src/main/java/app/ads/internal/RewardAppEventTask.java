package app.ads.internal;

import android.os.RemoteException;

/** Hands the reward item and its two texts to the remote reward callback. */
public final class RewardAppEventTask implements ResultCallback2<RemoteCallback> {
    public final CacheServiceVersioned item;
    public final String firstText;
    public final String secondText;

    public RewardAppEventTask(CacheServiceVersioned item, String firstText, String secondText) {
        this.item = item;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void accept(RemoteCallback callback) throws RemoteException {
        callback.onResult(this.item, this.firstText, this.secondText);
    }
}
