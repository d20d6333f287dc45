package app.ads.internal;

import app.client.connect.ServiceClient;
import app.tasks.model.ConnectionOutcome;

public final class ConnectionFailureListener implements ServiceClient.FailureCallback {
    public final ListenableSettableFuture callback;

    public ConnectionFailureListener(ListenableSettableFuture callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailed(ConnectionOutcome result) {
        callback.setException(new RuntimeException("Connection failed."));
    }
}
