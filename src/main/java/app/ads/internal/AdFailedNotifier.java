/*
 * Posts a failure to whatever listener the held ad object has at run time, so it can be handed to
 * a handler or executor; the listener is read when run, not at construction.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;

/**
 * Reports a load failure with code 1 to the fallback ad manager's listener.
 */
public final class AdFailedNotifier implements Runnable {
    public final LightweightAdImpl holder;

    public AdFailedNotifier(LightweightAdImpl listenerHolder) {
        this.holder = listenerHolder;
    }

    @Override
    public final void run() {
        RemoteAdListener listener = this.holder.listener;
        // With no listener registered the event is simply dropped.
        if (listener != null) {
            try {
                listener.onAdFailedToLoad(1);
            } catch (RemoteException e) {
                // A remote failure is logged as a warning and not rethrown, so the running thread
                // keeps going.
                Preconditions.logWarning("Could not notify onAdFailedToLoad event.", (Throwable) e);
            }
        }
    }
}
