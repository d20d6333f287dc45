package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.ads.util.Preconditions;

/**
 * Lets a loaded mediation adapter follow the lifecycle of the activity showing its ad: resume,
 * pause and destroy go to the adapter; a failed remote call is logged.
 */
public final class AdapterCallback implements LifecycleListener {
    public final AdapterWrapper adapter;

    public AdapterCallback(AdapterWrapper adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onResume(Context context) {
        try {
            adapter.delegate.resume();
        } catch (RemoteException e) {
            Preconditions.logWarning("Cannot invoke onResume for the mediation adapter.", e);
        }
    }

    @Override
    public final void onPause(Context context) {
        try {
            adapter.delegate.pause();
        } catch (RemoteException e) {
            Preconditions.logWarning("Cannot invoke onPause for the mediation adapter.", e);
        }
    }

    @Override
    public final void onDestroy(Context context) {
        try {
            adapter.delegate.destroy();
        } catch (RemoteException e) {
            Preconditions.logWarning("Cannot invoke onDestroy for the mediation adapter.", e);
        }
    }
}
