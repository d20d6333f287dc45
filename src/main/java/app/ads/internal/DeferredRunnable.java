package app.ads.internal;

import app.ads.internal.fj2;

public final class DeferredRunnable implements Runnable {
    public final AppOpenLoadCallback owner;
    public final fj2 task;

    public DeferredRunnable(AppOpenLoadCallback appOpenLoadCallback, fj2 task) {
        this.owner = appOpenLoadCallback;
        this.task = task;
    }

    @Override
    public final void run() {
        // Passes the task to the owner's listener on whichever thread runs this.
        this.owner.owner.listener.onResult(this.task);
    }
}
