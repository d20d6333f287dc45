/*
 * Applies a state and flag transition to a StateHolder under its lock, notifying the holder's
 * listener of each change. The old and new values are captured at construction and compared when
 * the task runs. A RemoteException from any callback is logged and skips the remaining
 * notifications for that run.
 */
package app.ads.internal;

import android.os.RemoteException;
import app.ads.util.Preconditions;

public final class StateChangeRunnable implements Runnable {
    public final StateHolder holder;
    public final int oldState;
    public final int newState;
    public final boolean oldFlag;
    public final boolean newFlag;

    public StateChangeRunnable(StateHolder stateHolder, int i, int i2, boolean z, boolean z2) {
        this.holder = stateHolder;
        this.oldState = i;
        this.newState = i2;
        this.oldFlag = z;
        this.newFlag = z2;
    }

    @Override
    public final void run() {
        StateHolder stateHolder = this.holder;
        int i = this.oldState;
        int i2 = this.newState;
        boolean z = this.oldFlag;
        boolean z2 = this.newFlag;
        synchronized (stateHolder.lock) {
            boolean z3 = i != i2;
            // Does not require a state change: a holder not yet connected gets onClosed even for a
            // 1-to-1 transition. For example, 0 to 1 on a fresh holder fires onClosed and then
            // onError.
            boolean z4 = !stateHolder.connected && i2 == 1;
            boolean z5 = z3 && i2 == 1;
            boolean z6 = z3 && i2 == 2;
            boolean z7 = z3 && i2 == 3;
            boolean z8 = z != z2;
            // connected never goes back to false, so the start callback (code 1) fires at most once per holder.
            stateHolder.connected = stateHolder.connected || z4;
            try {
                if (z4 && stateHolder.listener != null) {
                    stateHolder.listener.onClosed();
                }
                if (z5 && stateHolder.listener != null) {
                    stateHolder.listener.onError();
                }
                if (z6 && stateHolder.listener != null) {
                    stateHolder.listener.onResume();
                }
                if (z7) {
                    if (stateHolder.listener != null) {
                        stateHolder.listener.onReady();
                    }
                    // Released whenever the state changes to 3, even without a listener, but
                    // skipped if onReady throws RemoteException.
                    stateHolder.serviceHolder.release();
                }
                if (z8 && stateHolder.listener != null) {
                    stateHolder.listener.onFocusChanged(z2);
                }
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
