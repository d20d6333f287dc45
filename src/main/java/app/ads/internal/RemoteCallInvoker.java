/*
 * A shared consumer that takes an AdRequestHolder and, when its service reference holds a
 * listener, calls onAdOpened on it. A RemoteException is logged, not rethrown.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;

public final class RemoteCallInvoker implements Consumer {
    public static final Consumer INSTANCE = new RemoteCallInvoker();

    public void accept(Object item) {
        AdRequestHolder holder = (AdRequestHolder) item;
        Object ref = holder.serviceRef.get();
        // An empty reference means there is no remote listener, so nothing is called.
        if (ref != null) {
            try {
                ((RemoteAdListener) ref).onAdOpened();
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
