/*
 * Clears the service held by a ConnectionHandler's ServiceClient and starts a new connection
 * attempt through connect.
 */
package app.measurement;

public final class ResetRunnable implements Runnable {
    public final ConnectionHandler owner;

    public ResetRunnable(ConnectionHandler connectionHolder) {
        this.owner = connectionHolder;
    }

    @Override
    public final void run() {
        // The owner's client is read when the task runs, not when it is built.
        ServiceClient serviceConnector = this.owner.serviceClient;
        // The service is dropped before connecting again.
        serviceConnector.service = null;
        serviceConnector.connect();
    }
}
