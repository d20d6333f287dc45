/*
 * When run, passes the saved bundle to a SessionActiveCheck executed through the session store.
 * Only when that check yields true does it post a ListenerNotifier to the host's handler and run
 * the runnable from the host's post provider.
 */
package app.assetpack.impl;

import android.os.Bundle;

public final class PostDialogRunnable implements Runnable {
    public final UpdateInfo callback;
    public final ListenerRegistry host;
    public final Bundle savedState;

    public PostDialogRunnable(ListenerRegistry host, Bundle savedState, UpdateInfo callback) {
        this.host = host;
        this.savedState = savedState;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenerRegistry host = this.host;
        Bundle bundle = this.savedState;
        UpdateInfo listener = this.callback;
        SessionStore sessionStore = host.sessionStore;
        // The result is cast to Boolean, so the check must return one; the notification is queued,
        // while the provider's runnable runs at once on this thread.
        if (((Boolean) sessionStore.execute(new SessionActiveCheck(sessionStore, bundle))).booleanValue()) {
            host.handler.post(new ListenerNotifier(host, listener));
            host.postProvider.get().run();
        }
    }
}
