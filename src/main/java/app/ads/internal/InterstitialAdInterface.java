package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Binder interface of a custom-rendered ad's host (ExecutorAdLoader.loader): offer() hands it the
 * wrapped load task; false means it did not take the task, so the caller runs it itself.
 */
public interface InterstitialAdInterface extends IInterface {
    boolean offer(ObjectWrapper task) throws RemoteException;
}
