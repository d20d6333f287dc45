package app.assetpack.impl;

import android.os.Handler;
import android.os.Looper;

import app.bundled.delivery.core.assetpack.model.PackSpec;
import oblanex.service.ConnectionListener;
import oblanex.service.DependencyProvider;

import java.util.concurrent.Executor;

public final class AssetPackManager {

    /**
     * A loader is started only on an off-to-on change. Whether keep-alive was already on is judged
     * by store having a keepAliveTask, read before the flag is set.
     */
    public final void setKeepingAlive(boolean keepAlive) {
        boolean wasKeptAlive;
        synchronized (store) {
            wasKeptAlive = store.keepAliveTask != null;
        }
        synchronized (store) {
            store.keepingAlive = keepAlive;
            // Publishes the new flag while still holding the store lock.
            store.publish();
        }
        if (keepAlive && !wasKeptAlive) {
            executorProvider.get().execute(new LoaderRunnable(this));
        }
    }
    public static final ConnectionListener logger = new ConnectionListener("AssetPackManager");
    public final AssetStorage config;
    public final ListenerRegistry store;
    public final DependencyProvider<Executor> executorProvider;
    public final DependencyProvider<ChunkService> packProvider;

    public AssetPackManager(
            AssetStorage config,
            DependencyProvider<ChunkService> packProvider,
            ListenerRegistry store,
            PackSpec context,
            Bundle2 serializedProgressFromBundle,
            KeyRegistry downloadSizeMapProvider,
            Placeholder classLoaderProvider,
            DependencyProvider<Executor> executorProvider) {
        new Handler(Looper.getMainLooper());
        this.config = config;
        this.packProvider = packProvider;
        this.store = store;
        this.executorProvider = executorProvider;
    }
}
