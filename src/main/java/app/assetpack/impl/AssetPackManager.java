package app.assetpack.impl;

import android.os.Handler;
import android.os.Looper;

import app.assetpack.listener.StateUpdatedListener;
import app.assetpack.spec.PackSpec;
import app.tasks.Task;
import oblanex.service.ConnectionListener;
import oblanex.service.DependencyProvider;

import java.util.List;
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
    /** The states of the packs, as the service has them. */
    public final Task<UpdateInfo> getPackStates(List<String> packNames) {
        return packProvider.get().getPackStates(packNames);
    }

    /**
     * Asks the service to download the packs. Keep-alive is turned on, so the session updates are
     * received and each transferred pack is extracted into its folder.
     */
    public final Task<UpdateInfo> fetch(List<String> packNames) {
        setKeepingAlive(true);
        return packProvider.get().startDownload(packNames);
    }

    /** Where an installed pack's files are, or null when the pack is not installed. */
    public final AssetPackLocation getPackLocation(String packName) {
        return (AssetPackLocation) config.packFor(packName);
    }

    /** Deletes the pack's files in the background and asks the service to forget the pack. */
    public final Task<Void> removePack(final String packName) {
        executorProvider.get().execute(new Runnable() {
            @Override
            public void run() {
                AssetStorage.delete(config.getPackDir(packName));
            }
        });
        return packProvider.get().removePack(packName);
    }

    public final void registerListener(StateUpdatedListener listener) {
        store.register(listener);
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
            SessionStore serializedProgressFromBundle,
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
