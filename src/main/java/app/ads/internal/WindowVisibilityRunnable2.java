package app.ads.internal;

public final class WindowVisibilityRunnable2 implements Runnable {
    public final ListenerHolder holder;
    public final int visibility;

    public WindowVisibilityRunnable2(ListenerHolder holder, int visibility) {
        this.holder = holder;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs and may be null by then; the event is dropped.
        WindowListener view = this.holder.listener;
        if (view != null) {
            view.onWindowVisibilityChanged(this.visibility);
        }
    }
}
