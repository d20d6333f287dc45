/*
 * Task that forwards a PackStateCoordinator to the owner's signalGuard through
 * onCustomRenderedAdLoaded. Unlike a plain Runnable, run may throw RemoteException, leaving its
 * handling to whoever executes the task.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class NotifyRunnable implements ThrowingTask {
    public final PackStateCoordinator callback;
    public final RenderedAdLoader owner;

    public NotifyRunnable(RenderedAdLoader rewardedAdLoader, PackStateCoordinator packStateCoordinator) {
        this.owner = rewardedAdLoader;
        this.callback = packStateCoordinator;
    }

    @Override
    public final void run() throws RemoteException {
        RenderedAdLoader rewardedAdLoader = this.owner;
        PackStateCoordinator packStateCoordinator = this.callback;
        rewardedAdLoader.signalGuard.onCustomRenderedAdLoaded(packStateCoordinator);
    }
}
