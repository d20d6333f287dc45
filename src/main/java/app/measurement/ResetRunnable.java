package app.measurement;

public final class ResetRunnable implements Runnable {
    public final ConnectionHolder owner;

    public ResetRunnable(ConnectionHolder connectionHolder) {
        this.owner = connectionHolder;
    }

    @Override
    public final void run() {
        ServiceConnector serviceConnector = this.owner.client;
        // The pending callback is cleared before reset runs.
        serviceConnector.pendingCallback = null;
        serviceConnector.reset();
    }
}
