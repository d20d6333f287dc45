/*
 * Callback that forwards a fixed pair of strings to a MetadataCallback via notifyEvent.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class StringPairConsumer implements ResultCallback2 {
    public final String first;
    public final String second;

    public StringPairConsumer(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The argument is cast to MetadataCallback, so an object of any other type throws
     * ClassCastException.
     */
    @Override // app.ads.internal.ResultCallback2
    public final void accept(Object obj) throws RemoteException {
        ((MetadataCallback) obj).notifyEvent(this.first, this.second);
    }
}
