package app.ads.internal;

import android.os.RemoteException;

/** Reports the reward (as a reward item binder) with its two texts to the reward event reporter. */
public final class RemoteCallTask implements ResultCallback2<EventReporter> {
    public final CacheServiceVersioned item;
    public final String firstText;
    public final String secondText;

    public RemoteCallTask(CacheServiceVersioned item, String firstText, String secondText) {
        this.item = item;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void accept(EventReporter reporter) throws RemoteException {
        reporter.reportEvent(new RewardItemStub2(this.item.getDescriptor(), this.item.getVersion()), this.firstText, this.secondText);
    }
}
