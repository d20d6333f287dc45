/*
 * ReceiverAction that, when dispatched, passes the stored string to the given AnalyticsBridge as
 * the start of an ad unit exposure. A RemoteException from the bridge goes to the caller.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class StringRelayAction implements ReceiverAction {
    public final String value;

    public StringRelayAction(final String value) {
        super();
        this.value = value;
    }

    @Override
    public final void dispatch(final AnalyticsBridge eventListener) throws RemoteException {
        eventListener.beginAdUnitExposure(this.value);
    }
}
