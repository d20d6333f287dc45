/*
 * Receiver action that holds an event name and an extras bundle, and logs both on the given sink
 * with "am" as the first argument.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

public final class AnalyticsEvent implements ReceiverAction {

    public final String name;
    public final Bundle extras;

    public AnalyticsEvent(String name, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final void dispatch(AnalyticsBridge sink) throws RemoteException {
        sink.logEvent("am", this.name, this.extras);
    }

}
