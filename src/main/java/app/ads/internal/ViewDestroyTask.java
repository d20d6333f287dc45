/*
 * The holder's view field is read when the task runs, not when it is constructed, and then passed
 * to ConfigKeys.destroyView.
 */
package app.ads.internal;

/**Destroy a view instance. */
public final class ViewDestroyTask implements Runnable {
    public final ContextHolder holder;

    public ViewDestroyTask(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ConfigKeys.destroyView(this.holder.view);
    }
}
