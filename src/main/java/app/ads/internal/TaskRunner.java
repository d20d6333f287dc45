/*
 * When run, builds a UrlFetchTask from the owner and the settable future and hands it to the
 * owner's background executor. The fetch itself does not run inside this runnable.
 */
package app.ads.internal;

public final class TaskRunner implements Runnable {
    public final MobileAdsInitializer owner;
    public final ListenableSettableFuture task;

    @Override
    public final void run() {
        MobileAdsInitializer owner = this.owner;
        ListenableSettableFuture task = this.task;
        owner.backgroundExecutor.execute(new UrlFetchTask(owner, task));
    }

    public TaskRunner(MobileAdsInitializer owner, ListenableSettableFuture task) {
        this.owner = owner;
        this.task = task;
    }
}
