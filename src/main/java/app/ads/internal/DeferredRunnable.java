package app.ads.internal;

public final class DeferredRunnable implements Runnable {
    public final AppOpenLoadCallback owner;
    public final AdResponseParcel task;

    public DeferredRunnable(AppOpenLoadCallback appOpenLoadCallback, AdResponseParcel task) {
        this.owner = appOpenLoadCallback;
        this.task = task;
    }

    @Override
    public final void run() {
        // Passes the error to the loader's listener set on whichever thread runs this.
        this.owner.owner.listenerSet.onFailure(this.task);
    }
}
