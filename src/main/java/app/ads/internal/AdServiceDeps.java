/*
 * Groups the collaborators an ad service works with: a context, an executor, a logger, a config
 * store and two storage backends, all fixed at construction. The two Task fields are not set by
 * the constructor and start as null, and they are the only mutable fields.
 */
package app.ads.internal;

import android.content.Context;

import app.tasks.continuation.Task;

import java.util.concurrent.Executor;

public final class AdServiceDeps {
    public final Context context;
    public final Executor executor;
    public final SignalRequestBuilder eventLogger;
    public final AbstractPlaceholder configStore;
    public final StorageBackend storageA;
    public final StorageBackend storageB;
    public Task<Message2> primaryCache;
    public Task<Message2> secondaryCache;

    public AdServiceDeps(Context context, Executor executor, SignalRequestBuilder eventLogger, AbstractPlaceholder configStore, FirstStorageBackend appVerifier, SecondStorageBackend adStorageManager) {
        this.context = context;
        this.executor = executor;
        this.eventLogger = eventLogger;
        this.configStore = configStore;
        this.storageA = appVerifier;
        this.storageB = adStorageManager;
    }
}
