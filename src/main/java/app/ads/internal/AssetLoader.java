package app.ads.internal;

import app.ads.util.Preconditions;

import android.os.Binder;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import ads.signals.SignalsModule;
import app.ads.internal.AppSettings;

public final class AssetLoader {
    public final ListeningExecutorService appCacheLoader;
    public final LazyValue<CacheStore> ioCache;
    public final ConfigStore storage;
    public final ListeningExecutorService uiExecutor;

    public AssetLoader(ListeningExecutorService cacheLoader, ListeningExecutorService uiExecutor, ConfigStore storage, LazyValue<CacheStore> ioCache) {
        this.appCacheLoader = cacheLoader;
        this.uiExecutor = uiExecutor;
        this.storage = storage;
        this.ioCache = ioCache;
    }

    /**
     * Blocked paths fail at once with an internal-error AdException2. Other paths load on the cache
     * executor.
     */
    public final ListenableFuture<InputStream> load(Callback2 assetRequest) {
        ListenableFuture immediate;
        String assetPath = assetRequest.remoteUrl;
        AppSettings adSettings = SignalsModule.instance.preferences;
        if (adSettings.isBlocked(assetPath)) {
            AdException2 loadResponse = new AdException2(ErrorCode.INTERNAL_ERROR);
            immediate = Preconditions.immediateFailedFuture(loadResponse);
        } else {
            // Execution failures are mapped on the UI executor before the AdException2 fallback below
            // sees them.
            immediate = Futures.catching(appCacheLoader.submitCallable(new AssetLoadTask(this, assetRequest)), ExecutionException.class, ExecutionFailureMapper.INSTANCE, uiExecutor);
        }
        Class responseClass = AdException2.class;
        // Both branches end here: an AdException2 failure goes to FetchFunction. The calling uid is
        // captured now, on the calling thread, before the callback runs on another executor.
        return Futures.catching(immediate, responseClass, new FetchFunction(this, assetRequest, Binder.getCallingUid()), uiExecutor);
    }
}
