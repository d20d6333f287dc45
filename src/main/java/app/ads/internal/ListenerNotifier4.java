/*
 * Callback that passes the stored AdResponseParcel to its target through onEvent.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class ListenerNotifier4 implements ResultCallback2
{
    public final AdResponseParcel listener;
    /**
     * The target must be a RemoteViewCallback, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object target) throws RemoteException
    {
        ((RemoteViewCallback)target).onEvent(listener);
    }

    public ListenerNotifier4(AdResponseParcel listener)
    {
        this.listener = listener;
    }
}
