package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The client's connection to a measurement service bound as an Android service. The binder
 * callbacks come on the main thread; the client's part runs on the worker. (The engine's own
 * service is in the app's process and is joined directly, see ServiceClient.connect.)
 */
public final class ConnectionHandler implements ServiceConnection {
    public final ServiceClient serviceClient;
    /** A bind is under way. */
    public volatile boolean connecting;

    public ConnectionHandler(ServiceClient serviceClient) {
        this.serviceClient = serviceClient;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            connecting = false;
            serviceClient.getLogger().errorLogger.log("Service connected with null binder");
            return;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        IMeasurementService service = local instanceof IMeasurementService ? (IMeasurementService) local : new ServiceBinderProxy(binder);
        serviceClient.getExecutor().execute(new ServiceConnectTask(this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        serviceClient.getLogger().verboseLogger.log("Service disconnected");
        serviceClient.getExecutor().execute(new ServiceConnectedTask(this, name));
    }
}
