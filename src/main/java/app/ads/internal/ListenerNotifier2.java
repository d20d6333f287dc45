package app.ads.internal;

public final class ListenerNotifier2 implements Runnable {
    public final WindowHost owner;


    @Override
    public final void run() {
        WindowHost host = this.owner;
        WindowListener listener = host.frameListener;
        if (listener != null) {
            ((WindowEventHandler) listener).notifyVisible();
        }
    }

    public ListenerNotifier2(WindowHost owner) {
        this.owner = owner;
    }
}
