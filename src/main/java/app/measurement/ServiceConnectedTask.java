package app.measurement;

import android.content.ComponentName;

public final class ServiceConnectedTask implements Runnable {
    public final ConnectionHandler owner;
    public final ComponentName componentName;

    public ServiceConnectedTask(ConnectionHandler owner, ComponentName componentName) {
        this.owner = owner;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        // The lost connection is handled on the worker, not the binder callback thread.
        owner.serviceClient.onDisconnected(componentName);
    }
}
